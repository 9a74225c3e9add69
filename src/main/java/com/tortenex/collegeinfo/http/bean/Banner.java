package com.tortenex.collegeinfo.http.bean;

import android.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Carousel slide. imageUrl arrives as a file pid; the presenters replace it with the full file
 * URL before the slides are shown. actionUrl may be empty.
 */
public class Banner extends BaseObservable implements Serializable {
    @SerializedName(value = "ImageUrl")
    private String imageUrl;
    @SerializedName(value = "ActionUrl")
    private String actionUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }
}
