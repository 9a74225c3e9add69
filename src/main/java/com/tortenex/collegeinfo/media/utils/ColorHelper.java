package com.tortenex.collegeinfo.media.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;

/**
 * Colour lookups from the current theme.
 */
public class ColorHelper {

    /**
     * The colour the theme gives the attribute attr, or the colour resource defColorRes when the
     * theme does not set it.
     */
    public static int getThemeColor(Context context, int attr, int defColorRes) {
        TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return array.getColor(0, ContextCompat.getColor(context, defColorRes));
        } finally {
            array.recycle();
        }
    }
}
