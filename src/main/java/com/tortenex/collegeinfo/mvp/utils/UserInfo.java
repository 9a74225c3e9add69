package com.tortenex.collegeinfo.mvp.utils;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

/**
 * One row of the "Me" menu: an icon, a name, an optional note on the right and the row's click
 * listener.
 */
public class UserInfo extends BaseObservable {
    private int image;
    private String name;
    private String extraMsg;
    private View.OnClickListener clickListener;

    public UserInfo(int image, String name, View.OnClickListener clickListener) {
        this.image = image;
        this.name = name;
        this.clickListener = clickListener;
    }

    @Bindable
    public int getImage() {
        return image;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public String getExtraMsg() {
        return extraMsg;
    }

    public void setExtraMsg(String extraMsg) {
        this.extraMsg = extraMsg;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
