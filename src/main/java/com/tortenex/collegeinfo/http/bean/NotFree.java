/*
 * Paid item record read by Gson, with two derived getters. getPrice reads the price from the
 * nested Music. getFormattedUpdateTime turns updateTime into text through CommonUtils.formatDate
 * on every call.
 */
package com.tortenex.collegeinfo.http.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.tortenex.collegeinfo.util.CommonUtils;

import java.io.Serializable;

/**
 * Quality-education item (a paid course). It belongs to a college, or to a department when
 * instituteID is above 0. Its price is the price of its music.
 */
public class NotFree extends BaseObservable implements Serializable {
    @SerializedName(value = "Id")
    private int id;
    @SerializedName(value = "Name")
    private String name;
    @SerializedName(value = "Image")
    private String logo;
    @SerializedName(value = "Introduce")
    private String introduce;
    /**
     * Nested object; Gson leaves it null when the JSON has no Music, a case getPrice handles.
     */
    @SerializedName(value = "Music")
    private Music music;
    @SerializedName(value = "UpdateTime")
    private long updateTime;
    /**
     * Filled from the JSON key UniversityId.
     */
    @SerializedName(value = "UniversityId")
    private int collegeID;
    /**
     * Filled from SchoolId; 0 when the key is absent.
     */
    @SerializedName(value = "SchoolId")
    private int instituteID;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public Music getMusic() {
        return music;
    }

    public void setMusic(Music music) {
        this.music = music;
    }

    /**
     * Example: a Music whose price is 30 gives 30, while a NotFree read without Music gives 0
     * instead of throwing.
     */
    public int getPrice() {
        // Coins needed to buy the music; 0 when there is no music.
        return music == null ? 0 : music.getPrice();
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Bindable
    public String getFormattedUpdateTime() {
        return CommonUtils.formatDate(updateTime);
    }

    public int getCollegeID() {
        return collegeID;
    }

    public void setCollegeID(int collegeID) {
        this.collegeID = collegeID;
    }

    public int getInstituteID() {
        return instituteID;
    }

    public void setInstituteID(int instituteID) {
        this.instituteID = instituteID;
    }
}
