package com.tortenex.collegeinfo.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Decoding and shaping of local images for the portrait, the crop screen and the photo picker.
 */
public class BitmapUtils {

    /**
     * Decodes the file at path, subsampled by a power of two while it stays at least width x
     * height. A width or height of 0 or less decodes at full size. Null when the file is no image.
     */
    public static Bitmap decodeFile(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        if (width > 0 && height > 0) {
            while (options.outWidth / (sampleSize * 2) >= width
                    && options.outHeight / (sampleSize * 2) >= height) {
                sampleSize *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Same as decodeFile; used for the crop box.
     */
    public static Bitmap decodeBitmap(String path, int width, int height) {
        return decodeFile(path, width, height);
    }

    /**
     * Decodes the file and scales it to exactly width x height. Null when the file is no image.
     */
    public static Bitmap decodeScaledBitmap(String path, int width, int height) {
        Bitmap bitmap = decodeFile(path, width, height);
        if (bitmap == null) {
            return null;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Makes a portrait: the centred square of the bitmap, cut to a circle.
     */
    public static Bitmap process(Bitmap bitmap) {
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2,
                (bitmap.getHeight() - side) / 2, side, side);
        return toRoundCorner(square, side / 2);
    }

    /**
     * A copy of the bitmap with its corners rounded by radius pixels; outside them it is
     * transparent.
     */
    public static Bitmap toRoundCorner(Bitmap bitmap, int radius) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(new RectF(rect), radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }
}
