/*
 * TextView that always reports itself focused, so a marquee ellipsize setting keeps scrolling even
 * when the view does not hold real input focus.
 */
package com.tortenex.collegeinfo.mvp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置textview获取焦点
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
