/*
 * Holds one major record parsed by Gson, with its audio item, references to the owning institute
 * and university, and the general major classification it belongs to. The first getMusic call
 * builds the audio's author label from whichever of the university and institute references are
 * present. Formatted values for data binding come straight from the plain fields or through
 * CommonUtils.
 */
package com.tortenex.collegeinfo.http.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.tortenex.collegeinfo.util.CommonUtils;

import java.io.Serializable;

public class Major extends BaseObservable implements Serializable {
    public static final int COLLEGE=0;
    public static final int BASHELOR=1;
    public static final int MASTER=2;
    @SerializedName(value = "Id")
    private int id;
    @SerializedName(value = "Name")
    private String name;
    @SerializedName(value = "Image")
    private String logo;

    @SerializedName(value = "Brief")
    private String Brief;
    @SerializedName(value = "UpdateTime")
    private long updateTime;
    @SerializedName(value = "Introduce")
    private String introduce;

    @SerializedName(value = "Grade")
    private int grade;

    @SerializedName(value = "Music")
    private Music music;
    @SerializedName(value = "Institute")
    private RefModel institute;
    @SerializedName(value = "College")
    private RefModel college;
    /**
     * Transient, so it resets to false after deserialization and the author is rebuilt on the next
     * getMusic.
     */
    private transient  boolean hasInitMusic=false;
    @SerializedName(value = "CommonMajor")
    private GeneralMajor generalMajor;



    public String getBrief() {
        return Brief;
    }

    public void setBrief(String brief) {
        Brief = brief;
    }

    public Music getMusic() {
        // Runs once per instance, so later changes to college or institute do not alter an author
        // already set.
        if(!hasInitMusic&&music!=null){//初始化Music 的作者
            hasInitMusic=true;

            StringBuilder stringBuilder=new StringBuilder();

            // When both are present the label is "university-institute", e.g. nicks X and Y give
            // "X-Y". When only one is present, that nick is used alone.
            if(college!=null&&institute!=null){
                stringBuilder.append(college.getNick())
                        .append("-")
                        .append(institute.getNick());
            }else if(college==null&&institute!=null){
                stringBuilder.append(institute.getNick());
            }else if(college!=null&&institute==null){
                stringBuilder.append(college.getNick());
            }

            // With neither reference the builder stays empty and the author becomes "".
            // Music.getAuthor treats empty as unset and falls back to the host nick from its own
            // lists.
            music.setAuthor(stringBuilder.toString());
        }
        return music;
    }

    public RefModel getInstitute() {
        return institute;
    }

    public void setInstitute(RefModel institute) {
        this.institute = institute;
    }

    public RefModel getCollege() {
        return college;
    }

    public void setCollege(RefModel college) {
        this.college = college;
    }

    public GeneralMajor getGeneralMajor() {
        return generalMajor;
    }

    public void setGeneralMajor(GeneralMajor generalMajor) {
        this.generalMajor = generalMajor;
    }

    @Bindable
    public String getFormattedName(){
        // Returns the name unchanged, published as a Bindable property separate from getName.
        return name;
    }

    @Bindable
    public String getFormattedUpdateTime(){
        return CommonUtils.formatDate(updateTime);
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setMusic(Music music) {
        this.music = music;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Bindable
    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
