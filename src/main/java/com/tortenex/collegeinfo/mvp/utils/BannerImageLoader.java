/*
 * Supplies images to the youth banner widget. createImageView makes each slide a MyImageView
 * drawee with center-crop scaling and a banner placeholder, and displayImage then loads a URL into
 * that view.
 */
package com.tortenex.collegeinfo.mvp.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.util.CommonUtils;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        // The path must be a String; it is turned into a full file URL before it is parsed.
        imageView.setImageURI(Uri.parse(CommonUtils.buildFileUrl((String)path)));
    }

    @Override
    public ImageView createImageView(Context context) {

        MyImageView simpleDraweeView=new MyImageView(context);
        simpleDraweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        simpleDraweeView.getHierarchy().setPlaceholderImage(R.mipmap.placeholder_banner);

        return simpleDraweeView;
    }
}
