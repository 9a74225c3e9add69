/*
 * Callback that hands back a loaded bitmap along with the image view it targets.
 */
package com.tortenex.collegeinfo.mvp.utils.cropImage;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * 图片加载完成回调
 */
public interface BitmapCallback {

	void onBitmapLoaded(ImageView imageView, Bitmap bitmap);
}
