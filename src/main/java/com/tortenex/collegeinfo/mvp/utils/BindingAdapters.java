/*
 * Data-binding adapters with three jobs: load remote images into MyImageView (with optional
 * placeholder, thumbnail size, circular crop and scale mode), set an image from a drawable
 * resource, and set MyTextView text color from a color resource id.
 */
package com.tortenex.collegeinfo.mvp.utils;

import android.databinding.BindingAdapter;
import android.net.Uri;
import android.widget.ImageView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.tortenex.collegeinfo.mvp.view.Base.MyApplication;
import com.tortenex.collegeinfo.util.CommonUtils;

public class BindingAdapters {

    /**
     * One shared circle rounding instance is reused by every view that asks for a circle.
     */
    private static final RoundingParams circleParams = RoundingParams.asCircle();

    /**
     * With requireAll false, missing attributes arrive as defaults: null url, placeholder 0, size
     * 0, circle false and scaleType 0. Together these give FIT_CENTER, no placeholder and the
     * plain file URL.
     */
    @BindingAdapter(value = {"url", "placeholder", "size", "circle", "scaleType"}, requireAll = false)
    public static void loadImage(MyImageView view, String url, int placeholder, int thumbSize, boolean circle, int scaleType) {

        if (1 == scaleType) {
            view.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        } else if (2 == scaleType) {
            view.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        } else {
            view.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        }

        if (placeholder != 0)
            view.getHierarchy().setPlaceholderImage(placeholder, ScalingUtils.ScaleType.FIT_XY);

        // When circle is false, any rounding already on the hierarchy is left unchanged.
        if (circle) {

            view.getHierarchy().setRoundingParams(circleParams);
        }
        view.setImageURI(Uri.parse(thumbSize > 0 ? CommonUtils.buildFileUrlWithQuality(url, thumbSize) : CommonUtils.buildFileUrl(url)));
    }

    @BindingAdapter("android:src")
    public static void setImageSrc(ImageView view, int src) {
        view.setImageResource(src);
    }

    @BindingAdapter("colorID")
    public static void setTextColorId(MyTextView view, int id) {
        view.setTextColor(MyApplication.getInstance().getResources().getColor(id));
    }
}
