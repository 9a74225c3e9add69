/*
 * Shows one image through a matrix and lets the user pinch to zoom and drag it beneath a centered
 * crop box while the box stays covered. Touches go to onTouch, which feeds the scale detector
 * (whose onScale applies a clamped zoom) and handles drags itself. Both paths change the shared
 * matrix, call keepInBounds and apply the matrix. onGlobalLayout must run with a drawable set
 * before gestures or cropping behave as intended, because it computes the box offsets, the zoom
 * limits and the initial centering. getClippedBitmap renders the view and cuts out the box.
 */
package com.tortenex.collegeinfo.mvp.utils.cropImage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

/**
 * 很多功能都是为了这么一个功能 自定义ImageView显示图像
 *
 */

public class ClipZoomImageView extends ImageView implements
        ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener,
        ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Static, like the scale limits below, so the first layout of any instance sets limits that
     * every instance then uses; it is reassigned to baseScale on first layout.
     */
    private static float SCALE_MAX = 1.0f;
    private boolean firstLayout = true;

    /**
     * Lower zoom limit, set on first layout to the scale at which the image just covers the box.
     */
    private static float minScale = 1.0f;
    private static float mediumScale = 0.6f;
    private static float initialScale = 1.0f;

    /**
     * 用于存放矩阵的9个值
     */
    private final float[] matrixValues = new float[9];

    /**
     * 图片的变换矩阵
     */
    private final Matrix matrix = new Matrix();

     /**
      * Scale needed for the image to cover the box on its short axis; stays 1 when the image
      * already covers the box on both axes.
      */
     float baseScale = 1.0f;
    /**
     * Size seen at the previous layout, used to shift the image when the view is resized.
     */
    private int lastWidth = 0;
    private int lastHeight = 0;

    /**
     * Top-left corner of the crop box inside this view; computed on layout and read by
     * keepInBounds and getClippedBitmap.
     */
    private int clipOffsetX, clipOffsetY;

    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;
    private boolean animating;

    /**
     * 上次触摸点的中心x和y坐标
     */
    private float lastX, lastY;


    /**
     * True once the current pointer group has moved at least touchSlop; reset whenever the pointer
     * count changes.
     */
    private boolean dragging;

    private int touchSlop;

    /**
     * Pointer count of the previous event; reset to 0 on up or cancel so the next touch re-anchors
     * the drag.
     */
    private int lastPointerCount;

    /**
     * Requested box size from the constructor, clamped to the view size on layout.
     */
    private int clipWidth = 0, clipHeight = 0;

    public ClipZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without the MATRIX scale type, ImageView ignores setImageMatrix.
        setScaleType(ScaleType.MATRIX);
        // Receives every event from onTouch, so pinch handling and dragging see the same stream.
        scaleDetector = new ScaleGestureDetector(context,this);
        setOnTouchListener(this);
    }

    public ClipZoomImageView(Context context, int horPadding, int verPadding) {
        this(context, null);

        clipWidth = horPadding;
        clipHeight = verPadding;
    }

    /**
     * Zooms only toward the allowed side: in when below SCALE_MAX, out when above minScale. It
     * shrinks the factor so the result lands on the limit. Example: scale 0.5, minScale 0.4 and
     * factor 0.7 would give 0.35, so the factor becomes 0.8 and the scale ends at 0.4. When the
     * first layout found the image smaller than the box on some axis, minScale equals SCALE_MAX
     * and no pinch changes the scale.
     */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scale = getScale();
        float scaleFactor = detector.getScaleFactor();
        if (getDrawable() == null) {
            return true;
        }
        if ((scale < SCALE_MAX && scaleFactor > 1.0f)
                || (scale > minScale && scaleFactor < 1.0f)) {
            if (scaleFactor * scale < minScale) {
                scaleFactor = minScale / scale;
            }
            if (scaleFactor * scale > SCALE_MAX) {
                scaleFactor = SCALE_MAX / scale;
            }

            // Scaling about the gesture focus keeps the point between the fingers fixed on screen.
            matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(),
                    detector.getFocusY());
            // 检查界限，防止拖到图片黑边（拖动出现黑边）
            keepInBounds();
            setImageMatrix(matrix);
        }
        return true;
    }

    /**
     * 获取矩阵后的RectF
     */
    private RectF getMatrixRectF() {
        // Maps the drawable's intrinsic bounds through the matrix to get the image's on-screen
        // rectangle; with no drawable it returns an empty rectangle at the origin.
        Matrix matrix = this.matrix;
        RectF rectF = new RectF();
        Drawable d = getDrawable();
        if (d != null) {
            rectF.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            matrix.mapRect(rectF);
        }

        return rectF;
    }

    /**
     * @param x
     * @param y
     * @return 是否超过界限
     */
    private boolean exceedsTouchSlop(float x, float y) {
        // Compares the straight-line distance, so a move of 3 and 4 pixels counts as 5.
        return Math.sqrt(x * x + y * y) >= touchSlop;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 缩放图片
        scaleDetector.onTouchEvent(event);
        // Secondary-pointer down and up actions match no case below and only update the centroid
        // bookkeeping.
        int actionCode = event.getAction();
        float currentX = 0, currentY = 0;

        // 手指中心点X，Y坐标
        int pointerCount = event.getPointerCount();
        // Uses the centroid of all fingers as the drag point, e.g. fingers at (100,200) and
        // (300,400) give (200,300), so a pinch also pans.
        for (int i = 0; i < pointerCount; i++) {
            currentX += event.getX(i);
            currentY += event.getY(i);
        }
        currentX /= pointerCount;
        currentY /= pointerCount;

        /**
         * 每当触摸点数量发生变化时，重置lastX, lastY
         */
        if (pointerCount != lastPointerCount) {
            dragging = false;
            lastX = currentX;
            lastY = currentY;
        }
        lastPointerCount = pointerCount;
        switch (actionCode) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:

                float dx = currentX - lastX;
                float dy = currentY - lastY;

                if (!dragging) {
                    // Once dragging starts it stays on until the pointer count changes, so small
                    // later moves are applied too.
                    dragging = exceedsTouchSlop(dx, dy);
                }

                if (dragging && getDrawable() != null) {
                    RectF rectF = getMatrixRectF();
                    if (rectF.width() <= clipWidth) {/** 如果宽度不大于裁剪框宽度，则禁止左右移动 */
                        dx = 0;
                    }
                    if (rectF.height() <= clipHeight) {/** 如果高度不大于裁剪框高度，则禁止上下移动 */
                        dy = 0;
                    }
                    // The move is applied first, and keepInBounds then pulls any edge back to the
                    // box.
                    matrix.postTranslate(dx, dy);
                    keepInBounds();
                    setImageMatrix(matrix);
                }

                // Updated on every move, even below the slop, so dx and dy are per-event deltas
                // and the slop test measures one event's movement, not the distance from the touch
                // start.
                lastX = currentX;
                lastY = currentY;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                lastPointerCount = 0;
                break;
        }

        // Returning true consumes every event, so the view keeps receiving the rest of the
        // gesture.
        return true;
    }

    /**
     * 获取当前缩放值
     *
     * @return
     */
    public final float getScale() {
        // The matrix only ever gets equal x and y scales plus translations, so the x scale is the
        // zoom level.
        matrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Layout callbacks are only needed while attached; the listener is removed again on
        // detach.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }


    /**
     * Runs on every layout pass but does nothing until a drawable is set. Example: a 1080x1600
     * view with a 720x480 box gives offsets 180 and 560.
     */
    @Override
    public void onGlobalLayout() {
        Drawable d = getDrawable();
        if (d != null) {
            // 获取当前整个布局的大小
            int width = this.getWidth();
            int height = this.getHeight();
            clipWidth = this.getWidth() > clipWidth ? clipWidth : this.getWidth();
            clipHeight = this.getHeight() > clipHeight ? clipHeight : this.getHeight();
            clipOffsetX = (int) ((this.getWidth() - clipWidth) / 2);
            clipOffsetY = (int) ((this.getHeight() - clipHeight) / 2);

            // Only the first layout with an image sets the zoom limits and centers it.
            if (firstLayout) {
                /**
                 * 得到当前图片的宽和高
                 */

                int cWidth = d.getIntrinsicWidth();
                int cHeight = d.getIntrinsicHeight();

                /**
                 * 当图片的宽度/高度小于裁剪框的宽度/高度时，按裁剪框的宽度/高度 ÷ 图片的宽度/高度计算缩放值
                 */
                if (cWidth >= clipWidth && cHeight >= clipHeight) {
                    // Example: a 2000x1000 image in a 720x480 box gives max(0.36, 0.48) = 0.48.
                    // SCALE_MAX and the starting scale stay 1, so the image starts at natural size
                    // and can zoom out to 0.48.
                    minScale = Math.max(clipWidth / (float) cWidth, clipHeight / (float) cHeight);
                } else {
                    // Example: a 300x800 image in a 720x480 box is only too narrow, so baseScale
                    // is 2.4 and the minimum, maximum and starting scale are all 2.4. If one side
                    // is smaller and the other exactly equal, none of these cases match and
                    // baseScale stays 1.
                    if (cWidth < clipWidth && cHeight > clipHeight)
                        baseScale = clipWidth / (float) cWidth;
                    if (cHeight < clipHeight && cWidth > clipWidth)
                        baseScale = clipHeight / (float) cHeight;
                    if (cWidth < clipWidth && cHeight < clipHeight)
                        baseScale = Math.max(clipWidth / (float) cWidth, clipHeight / (float) cHeight);
                    minScale = baseScale;
                }

                /**
                 * 算出缩放级别 设置X与Y的缩放级别一样，这样图片就不会被拉伸！
                 */
                SCALE_MAX = baseScale;
                initialScale = baseScale;

                // Centers the image at its natural size, then scales about the view center so it
                // stays centered; integer division can leave it half a pixel off.
                matrix.postTranslate((width - cWidth) / 2, (height - cHeight) / 2);
                matrix.postScale(initialScale, initialScale, getWidth()/2, getHeight()/2);

                firstLayout = false;
            } else if (lastWidth != 0 && lastHeight != 0
                    && (lastWidth != width || lastHeight != height)) {
                // Later size changes shift the image by half the change so it keeps its place
                // relative to the center; the zoom limits are not recomputed.
                matrix.postTranslate((width - lastWidth) / 2, (height - lastHeight) / 2);
            }
            lastWidth = width;
            lastHeight = height;
            setImageMatrix(matrix);
        }
    }

    /**
     * 获得矩形框裁剪后的图片 裁剪的时候要对它的坐标转换
     */
    public Bitmap getClippedBitmap() {
        // 得到缩放后的图片
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // Draws this view as shown into a full-size bitmap: the image only, since the box is a
        // separate view. It needs a completed layout so the size and offsets are set.
        draw(new Canvas(bitmap));
        // The box was clamped to the view, so offset plus size never exceeds the bitmap; the
        // result has the box's screen size, not the source image's resolution.
        bitmap = Bitmap.createBitmap(bitmap, clipOffsetX, clipOffsetY, clipWidth, clipHeight);
        return bitmap;
    }


    /**
     * 以动画方式逐步缩放到目标缩放值
     */
    private class ZoomAnimator implements Runnable {

        /**
         * Each frame multiplies the scale by 1.07 or 0.93 until the target is passed.
         */
        static final float ZOOM_IN_FACTOR = 1.07f;
        static final float ZOOM_OUT_FACTOR = 0.93f;

        private float targetScale;
        /**
         * 缩放的中心点
         */
        private float focusX, focusY;

        /**
         * 每一步的缩放因子
         */
        private float stepFactor;

        public ZoomAnimator(float targetScale, float focusX, float focusY) {
            this.targetScale = targetScale;
            this.focusX = focusX;
            this.focusY = focusY;
            // The direction is chosen once, from the scale at construction.
            if (getScale() < this.targetScale) { // 放大
                stepFactor = ZOOM_IN_FACTOR;
            } else {// 缩小
                stepFactor = ZOOM_OUT_FACTOR;
            }
        }

        //执行缩放
        @Override
        public void run() {
            matrix.postScale(stepFactor, stepFactor, focusX, focusY);
            // 检验边界
            keepInBounds();
            setImageMatrix(matrix);

            final float currentScale = getScale();

            /**
             *
             * 如果当前正在放大并且当前缩放值小于目标值,继续执行缩放
             */
            if (((stepFactor > 1f) && (currentScale < targetScale)) ||
                    /**
                     * 如果当前正在缩小,并且当前缩放值大于目标值,继续执行缩放
                     */
                    ((stepFactor < 1f) && (targetScale < currentScale))) {

                // Reposts itself about every 16 ms, roughly one frame at 60 Hz.
                ClipZoomImageView.this.postDelayed(this, 16);
            } else {// 否则调整到目标缩放值
                // The last step corrects the overshoot exactly: with target 2.0 and a current 2.1,
                // the ratio is about 0.952.
                final float ratio = targetScale / currentScale;
                matrix.postScale(ratio, ratio, focusX, focusY);
                keepInBounds();
                setImageMatrix(matrix);
                // synchronize finished;
                animating = false;
            }
        }
    }

    /**
     * 检查缩放平移是否超出边界，超出边界则做移动
     */
    private void keepInBounds() {
        // Pulls the image back so it covers the box on each axis where it is at least as large as
        // the box; the 0.01 absorbs float rounding. Example: a box left edge at 180 and an image
        // left edge at 200 give deltaX of -20. On an axis where the image is smaller than the box,
        // nothing is corrected.
        RectF rect = getMatrixRectF();
        float deltaX = 0, deltaY = 0;
        int viewW = this.getWidth();
        int viewH = this.getHeight();
        // 判断移动或缩放后，图片显示是否超出界限
        if (rect.width() + 0.01 >= viewW - clipOffsetX * 2) {
            if (rect.left > clipOffsetX) {
                deltaX = clipOffsetX - rect.left;
            }
            if (rect.right < viewW - clipOffsetX) {
                deltaX = viewW - clipOffsetX - rect.right;
            }
        }
        if (rect.height() + 0.01 >= viewH - clipOffsetY * 2) {
            if (rect.top > clipOffsetY) {
                deltaY = clipOffsetY - rect.top;
            }
            if (rect.bottom < viewH - clipOffsetY) {
                deltaY = viewH - clipOffsetY - rect.bottom;
            }
        }
        // One translation applies both corrections; callers must still call setImageMatrix to show
        // it.
        matrix.postTranslate(deltaX, deltaY);
    }

}
