package com.tortenex.collegeinfo.http.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The logged-in user. An id of 0 means nobody is logged in. portrait is a file pid and coin is the
 * balance used to buy paid music.
 */
public class User extends BaseObservable implements Serializable {
    @SerializedName(value = "Id")
    private int ID;
    @SerializedName(value = "Name")
    private String name;
    @SerializedName(value = "NickName")
    private String nick;
    @SerializedName(value = "Image")
    private String portrait;
    @SerializedName(value = "Coin")
    private int coin;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Bindable
    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    @Bindable
    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }
}
