/*
 * Builds the crop screen's stack. It decodes the image at the URI's path, turns it upright from
 * the EXIF orientation tag, and places a pinch-and-drag image view under a box overlay. Both views
 * fill the layout and get the same box size. Cropping is delegated to the image view, which cuts
 * the box region out of what it currently shows.
 */
package com.tortenex.collegeinfo.mvp.utils.cropImage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.tortenex.collegeinfo.util.BitmapUtils;

import java.io.IOException;

/**
 * 剪切图像布局
 *
 */

public class ClipImageLayout extends RelativeLayout {

    /**
     * 底部是缩放图片的view，其上是边框view
     */
    private ClipZoomImageView zoomView;
    private ClipImageBorderView borderView;

    public ClipImageLayout(Context context, int horPadding, int verPadding, Uri mUri) {
        this(context, null, horPadding, verPadding, mUri);
    }

    public ClipImageLayout(Context context, AttributeSet attrs, int horPadding, int verPadding, Uri mUri) {
        super(context, attrs);
        // The box size is passed to the decoder along with the path; the result may be null, and
        // the rotation step and the image view both receive it as is.
        Bitmap bitmap = BitmapUtils.decodeBitmap(mUri.getPath(), horPadding, verPadding);
        // If the tag cannot be read, or the rotated copy does not fit in memory, the catches below
        // leave the unrotated bitmap in place and it is still shown.
        try {
            int angle = 0;
            ExifInterface exifInterface = new ExifInterface(mUri.getPath());
            // A missing orientation tag reads as -1 and, like any value other than the three
            // rotations, leaves the angle at 0.
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    angle = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    angle = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    angle = 270;
                    break;
            }
            if (angle != 0 && bitmap != null) {
                Matrix mtx = new Matrix();
                // Rotating about the center and letting createBitmap size the output to the
                // rotated bounds means a 90 or 270 degree turn swaps width and height, e.g.
                // 3000x2000 becomes 2000x3000.
                mtx.setRotate(angle, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mtx, true);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        zoomView = new ClipZoomImageView(context, horPadding, verPadding);
        // Both children match the parent and get the same box size, so their clamped boxes line
        // up.
        borderView = new ClipImageBorderView(context, horPadding, verPadding);
        LayoutParams mLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        addView(zoomView, mLayoutParams);
        // Added second so it draws above the image; reversing the order would hide the outline and
        // shadow under the picture.
        addView(borderView, mLayoutParams);

        zoomView.setImageBitmap(bitmap);
    }

    /**
     * 获取框里边的图像。
     */
    public Bitmap getClippedBitmap() {
        // Returns what the image view renders inside the box, at its on-screen pixel size.
        return zoomView.getClippedBitmap();
    }


}
