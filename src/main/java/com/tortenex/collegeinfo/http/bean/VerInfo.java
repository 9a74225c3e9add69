package com.tortenex.collegeinfo.http.bean;

import android.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * App version record of Config/App. The app only passes it on, and sends it back as JSON.
 */
public class VerInfo extends BaseObservable implements Serializable {
    @SerializedName(value = "VersionCode")
    private int versionCode;
    @SerializedName(value = "VersionName")
    private String versionName;
    @SerializedName(value = "Url")
    private String url;
    @SerializedName(value = "Desc")
    private String desc;
}
