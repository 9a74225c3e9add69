/*
 * Holds the data for a title bar: a title fixed at construction, left and right image ints, and
 * right text set later. The getters marked @Bindable can be used in data-binding expressions. The
 * setters send no change notification, so a bound view sees new values only when it is bound
 * again.
 */
package com.tortenex.collegeinfo.mvp.utils;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/**
 * 标题工具栏上的信息实体
 */
public class TitleBarModel extends BaseObservable implements Serializable {
    /**
     * The int fields are 0 and rightText is null until their setters are called.
     */
    private int leftImage;
    private String title;
    private String rightText;
    private int rightImage;

    public TitleBarModel(String title) {
        this.title = title;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public int getRightImage() {
        return rightImage;
    }

    public void setRightImage(int rightImage) {
        this.rightImage = rightImage;
    }

    @Bindable
    public int getLeftImage() {
        return leftImage;
    }

    public void setLeftImage(int leftImage) {
        this.leftImage = leftImage;
    }
}
