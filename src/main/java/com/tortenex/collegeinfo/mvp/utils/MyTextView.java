/*
 * TextView subclass that the colorID binding adapter targets. setColorID only records the id,
 * while the color itself is applied through setTextColor in BindingAdapters.
 */
package com.tortenex.collegeinfo.mvp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyTextView extends TextView {

    private int colorId;

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setColorID(int id) {
        colorId = id;
    }
}
