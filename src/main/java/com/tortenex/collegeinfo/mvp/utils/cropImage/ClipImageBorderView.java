/*
 * Draws the crop overlay: a translucent dark shadow over everything outside a centered box, and a
 * thin white stroke around the box. The box size comes from the int constructor and is clamped to
 * the view's size on every draw. The padding on each side is half the leftover space, so a
 * 1080x1920 view with a 720x720 box gets 180 px side strips and 600 px top and bottom strips. The
 * view only paints and has no touch handling.
 */
package com.tortenex.collegeinfo.mvp.utils.cropImage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 方框的view
 *
 */

public class ClipImageBorderView extends View {

    /**
     * Opaque white for the box outline; the shadow below uses alpha 0x77 over black, so the image
     * stays visible through it.
     */
    private int borderColor = Color.parseColor("#FFFFFF");
    private int shadowColor = Color.parseColor("#77000000");
    /**
     * Given in dp and converted to whole pixels in the constructor, so at density 2.0 the stroke
     * is 2 px.
     */
    private int borderWidth = 1;

    private int verticalPadding;
    private int horizontalPadding;

    private int clipWidth;
    /**
     * With the attribute-set constructors both sizes stay 0, so the padding becomes half the view
     * and the shadow covers the whole view with no box.
     */
    private int clipHeight = 0;

    private Paint paint;

    private boolean ready = false;

    public ClipImageBorderView(Context context, AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);
        // The cast truncates, so fractional densities round the stroke width down.
        borderWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, borderWidth,
                getResources().getDisplayMetrics());

        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public ClipImageBorderView(Context context, int horPadding, int verPadding) {
        // Chains through the three-argument constructor, so the paint and the pixel border width
        // exist before the box size is stored.
        this(context, null);
        this.clipWidth = horPadding;
        this.clipHeight = verPadding;
    }

    public ClipImageBorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 绘制裁剪框外的阴影和裁剪框边框
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The clamp is stored back into the fields, so once the view is smaller than the requested
        // box, the larger request is lost for later draws.
        clipWidth = this.getWidth() > clipWidth ? clipWidth : this.getWidth();
        clipHeight = this.getHeight() > clipHeight ? clipHeight : this.getHeight();
        // Integer division; with an odd leftover, such as a 1081 px view and a 720 px box, the
        // drawn box is 721 px wide.
        horizontalPadding = (int) ((this.getWidth() - clipWidth) / 2);
        verticalPadding = (int) ((this.getHeight() - clipHeight) / 2);
        // The four fill rectangles tile the area outside the box without overlapping: the left and
        // right strips span the full height, and the top and bottom strips only the width between
        // them.
        paint.setColor(shadowColor);
        paint.setStyle(Paint.Style.FILL);

        // 左边的影子
        canvas.drawRect(0, 0, horizontalPadding, getHeight(), paint);
        // 右边的影子
        canvas.drawRect(getWidth() - horizontalPadding, 0, getWidth(),
                getHeight(), paint);
        // 上边的影子
        canvas.drawRect(horizontalPadding, 0, getWidth() - horizontalPadding,
                verticalPadding, paint);
        // 下边的影子
        canvas.drawRect(horizontalPadding, getHeight() - verticalPadding,
                getWidth() - horizontalPadding, getHeight(), paint);

        // 绘制边框
        paint.setColor(borderColor);
        paint.setStrokeWidth(borderWidth);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is centered on the box edges, so half its width lies over the shadow and half
        // over the box area.
        canvas.drawRect(horizontalPadding, verticalPadding, getWidth()
                - horizontalPadding, getHeight() - verticalPadding, paint);
    }

    /**
     * onDraw recomputes horizontalPadding from the sizes before using it, so a value set here is
     * replaced at the next draw.
     */
    public void setHorizontalPadding(int mHorizontalPadding) {
        this.horizontalPadding = mHorizontalPadding;
    }

}
