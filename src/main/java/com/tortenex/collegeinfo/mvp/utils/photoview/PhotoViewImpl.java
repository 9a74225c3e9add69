/*
 * Lets the user pinch to zoom a Fresco drawee by scaling the whole view, keeping the scale between
 * 1 and MAX_SCALE.
 */
package com.tortenex.collegeinfo.mvp.utils.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Drawee view for a full-screen photo that the user can zoom with two fingers, from its normal
 * size up to MAX_SCALE times.
 */
public class PhotoViewImpl extends SimpleDraweeView {
    private static final float MAX_SCALE = 3f;

    private ScaleGestureDetector scaleDetector;

    public PhotoViewImpl(Context context) {
        super(context);
        init(context);
    }

    public PhotoViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhotoViewImpl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Multiplies the current scale by this step and clamps it: at 2.5 a factor of 1.4
                // gives 3.5, kept at 3; at 1 a factor of 0.8 gives 0.8, kept at 1.
                float scale = Math.max(1f, Math.min(MAX_SCALE, getScaleX() * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // While a pinch is in progress, events go only to the detector and not to the drawee's own
        // handling.
        if (!scaleDetector.isInProgress()) {
            super.onTouchEvent(event);
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
