/*
 * Holds one company record parsed by Gson and derives display values from it on demand. Like
 * College, it resolves province and city text from the area id through SessionState and caches
 * them. It joins them into wholeArea and splits the pipe-delimited pics string into an image list
 * on first use. Tags stay as the raw string here, and no getter is Bindable.
 */
package com.tortenex.collegeinfo.http.bean;

import android.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.util.CommonUtils;

import java.io.Serializable;
import java.util.List;

public class Company extends BaseObservable implements Serializable {
    @SerializedName(value = "Id")
    private int id;
    @SerializedName(value = "Area")
    private int area;
    @SerializedName(value = "Name")
    private String name;
    @SerializedName(value = "Tags")
    private String tags;
    @SerializedName(value = "Image")
    private String logo;
    @SerializedName(value = "Pics")
    private String pics;
    @SerializedName(value = "Brief")
    private String Brief;

    @SerializedName(value = "Introduce")
    private String introduce;

    /**
     * These caches are transient, so Gson and Java serialization skip them and they are rebuilt
     * after deserialization. wholeArea is not transient and is written out once filled.
     */
    private transient String province;
    private transient String city;
    private transient  List<String>images;
    private String wholeArea;

    public String getBrief() {
        return Brief;
    }

    public void setBrief(String brief) {
        Brief = brief;
    }

    public String getProvince() {
        // Only a non-null lookup result is kept. The area id is read at the first successful call,
        // so a later setArea does not change a name already cached.
        if(province==null){
            province= SessionState.getCollegeNameById(area);
        }
        return province;
    }

    public String getCity() {
        if(city==null){
            city=SessionState.getMajorNameById(area);
        }
        return city;
    }

    public String getWholeArea() {
        if(wholeArea==null){
            // Joins the two names with no separator and caches the result even if a part was null,
            // in which case the text "null" appears in it.
            wholeArea=getProvince()+getCity();
        }
        return wholeArea;
    }

    public List<String> getImages() {
        if(images==null){
            // Built once from pics; calling setPics afterwards does not refresh the list.
            images= CommonUtils.splitPipeList(pics);
        }
        return images;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
