/*
 * Describes one node of a three-level major classification parsed by Gson. Its type says which
 * level the node sits at, and so which of the three tag fields is its name. getName and getImage
 * are the Bindable views that apply that choice. The setters just store raw fields, and none of
 * them raises a change notification.
 */
package com.tortenex.collegeinfo.http.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GeneralMajor extends BaseObservable implements Serializable {
    @SerializedName(value = "Id")
    private int id;
    @SerializedName(value = "Grade")
    private int grade;
    @SerializedName(value = "FirstTag")
    private String firstTag;
    @SerializedName(value = "SecondTag")
    private String secondTag;
    @SerializedName(value = "ThirdTag")
    private String thirdTag;
    @SerializedName(value = "ThirdTagImage")
    private String thirdTagImage;
    @SerializedName(value = "Type")
    private int type;
    /**
     * Values expected in type. They select the tag returned by getName and decide whether getImage
     * returns anything.
     */
    public static final int FIRST_CLASS=1;
    public static final int SECOND_CLASS=2;
    public static final int THIRD_CLASS=3;

    public static final int BACHELOR_ROOT=6;
    public static final int COLLEGE_ROOT=8;
    public static final int MASTER_ROOT=9;

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setFirstTag(String firstTag) {
        this.firstTag = firstTag;
    }

    public void setSecondTag(String secondTag) {
        this.secondTag = secondTag;
    }

    public void setThirdTag(String thirdTag) {
        this.thirdTag = thirdTag;
    }

    public void setThirdTagImage(String thirdTagImage) {
        this.thirdTagImage = thirdTagImage;
    }

    @Bindable
    public String getImage(){
        // Only third-level nodes carry an image; for any other type this returns null even if
        // thirdTagImage was set.
        return type==THIRD_CLASS? thirdTagImage:null;
    }

    @Bindable
    public String getName(){
        String name="";
        // A type outside 1 to 3 matches no case and leaves the empty string, e.g. type 0 yields
        // "". A matching tag that is null is returned as null.
        switch (type){
            case FIRST_CLASS:
                name=firstTag;
                break;
            case SECOND_CLASS:
                name=secondTag;
                break;
            case THIRD_CLASS:
                name=thirdTag;
                break;
        }
        return name;
    }
}
