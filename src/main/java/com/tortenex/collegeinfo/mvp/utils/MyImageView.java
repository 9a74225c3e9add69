/*
 * Fresco SimpleDraweeView subclass used as the image type by BindingAdapters.loadImage and by
 * BannerImageLoader slides; every constructor is forwarded to the drawee view.
 */
package com.tortenex.collegeinfo.mvp.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

public class MyImageView extends SimpleDraweeView {

    /**
     * The setters below only record these values. They do not change the drawee hierarchy or start
     * a load.
     */
    private String url;

    private int placeholder;
    private int thumbSize;

    private boolean circle = false;

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MyImageView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    public void setPlaceholder(int placeholder) {

        this.placeholder = placeholder;
    }

    public void setUrl(String url) {

        this.url = url;
    }

    public void setThumbSize(int thumbSize) {

        this.thumbSize = thumbSize;
    }

    public void setCircle(boolean circle) {

        this.circle = circle;
    }
}
