/*
 * Plain holder for one advert read by Gson, with a getter and setter over each of six fields keyed
 * by capitalised JSON names.
 */
package com.tortenex.collegeinfo.http.bean;

import android.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Advert entry. The list may leave introduce empty; the detail call fills it.
 */
public class Adv extends BaseObservable implements Serializable {
    @SerializedName(value = "Id")
    private int id;
    @SerializedName(value = "Name")
    private String name;
    @SerializedName(value = "SubName")
    private String subName;
    /**
     * The JSON key Image fills logo, so getLogo returns what the server sends as Image.
     */
    @SerializedName(value = "Image")
    private String logo;
    @SerializedName(value = "Tag")
    private String tag;
    @SerializedName(value = "Introduce")
    private String introduce;

    public int getId() {
        return id;
    }

    /**
     * No setter here calls notifyPropertyChanged, so a bound view picks up a new value only when
     * the whole Adv is rebound.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
