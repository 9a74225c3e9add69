package com.tortenex.collegeinfo.http.bean;

import android.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Short reference to another record: a user, or the college, department, major or item a music
 * belongs to. type is not sent by the server; Music.getHost stamps it.
 */
public class RefModel extends BaseObservable implements Serializable {
    @SerializedName(value = "Id")
    private int id;
    @SerializedName(value = "Nick")
    private String nick;
    @SerializedName(value = "Image")
    private String image;

    private transient int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
