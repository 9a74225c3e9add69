/*
 * Observable holder of a float size, its int pixel count and a checked flag, for use with data
 * binding.
 */
package com.tortenex.collegeinfo.mvp.utils;

import android.databinding.BaseObservable;

public class PixelSize extends BaseObservable {

    private final static int UNIT = 1;

    private int pixels;
    private float value;
    private boolean checked = false;

    public PixelSize(float value) {

        this.value = value;
        // The cast truncates toward zero, so 2.7 gives 2 and -2.7 gives -2; truncate behaves the
        // same way.
        this.pixels = (int) (value * UNIT);
    }

    public static int truncate(float value) {

        return (int)(1.0f * value);
    }

    public int getPixels() {

        return pixels;
    }

    public float getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
