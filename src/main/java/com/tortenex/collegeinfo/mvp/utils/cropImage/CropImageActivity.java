/*
 * Crop screen started with the source image URI as intent data and the output size, output path
 * and optional corner radius as extras. It sizes an on-screen crop box with the target's aspect
 * ratio and shows it in a ClipImageLayout. The title bar's tertiary action saves the cropped image
 * on an IO thread, then finishes on the main thread. Saving scales the crop to exactly the target
 * size, optionally rounds the corners, lowers quality until the file is at most 200 KB, writes it
 * to the path and sets RESULT_OK. A missing size, URI or path closes the screen at once.
 */
package com.tortenex.collegeinfo.mvp.utils.cropImage;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.CropImageActivityBinding;
import com.tortenex.collegeinfo.util.BitmapUtils;
import com.tortenex.collegeinfo.mvp.utils.TitleBarModel;
import com.tortenex.collegeinfo.mvp.utils.ViewActionListener;
import com.tortenex.collegeinfo.mvp.view.Base.BaseActivity;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * This Activity used to receive the Image Uri and used to crop the URI.Hence user can use it just putting extras in
 * the starter intent
 *
 */
public class CropImageActivity extends BaseActivity {

    /**
     * Extra key use to pass the width of the out put image
     */
    public static final String EXTRA_WIDTH = "width";

    /**
     * Extra key use to pass the height of the out put image
     */
    public static final String EXTRA_HEIGHT = "height";
    /**
     * Extra key uses to pass the output path of the out put image
     */
    public static final String EXTRA_SAVE_URI = "save_uri";

    public static final String EXTRA_IS_ALPHA = "is_alpha";

    /**
     * Corner radius extra; 0 or absent means square corners and JPEG output.
     */
    public static final String EXTRA_ROUND = "round";

    /**
     * Fraction of the screen width used as the minimum crop box size
     */
    private static final float SCREEN_RATIO = 0.67f;

    private CropImageActivityBinding binding;
    /**
     * Scaled height for the target
     */
    private int scaledHeight = 0;
    /**
     * Scaled width for the target
     */
    private int scaledWidth = 0;
    /**
     * Hold the target width defined by the caller
     */
    private int targetWidth = 0;
    /**
     * Hold the target height defined by the caller
     */
    private int targetHeight = 0;

    private int round = 0;

    /**
     * the output file
     */
    private String saveUri;
    /**
     * Kept so the save step can read the clipped image; cleared after saving.
     */
    private ClipImageLayout clipLayout;

    @Override
    public void initData(Bundle savedInstanceState) {

        binding = (CropImageActivityBinding) getBinding();

        Bundle extras = getIntent().getExtras();

        // Absent int extras read as 0, which fails the check below and closes the screen.
        targetWidth = extras.getInt(EXTRA_WIDTH);
        targetHeight = extras.getInt(EXTRA_HEIGHT);
        // Used as a plain file path when saving.
        saveUri = extras.getString(EXTRA_SAVE_URI);
        // When round > 0, the saved image is passed through BitmapUtils.toRoundCorner with this
        // value and saved as PNG, which keeps the transparent corners.
        round = extras.getInt(EXTRA_ROUND, 0);

        Uri uri = getIntent().getData();

        // All four are required; otherwise the screen closes with no result set.
        if (targetWidth > 0 && targetHeight > 0 && uri != null && saveUri != null) {
            initHelpers();
            // The box gets the scaled size, so it has the target's aspect ratio but fits the
            // screen.
            clipLayout = new ClipImageLayout(this, scaledWidth, scaledHeight, uri);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            binding.cropLayout.addView(clipLayout, layoutParams);
            TitleBarModel titleBarModel = new TitleBarModel("");
            titleBarModel.setRightText("确定");
            binding.titleInclude.setTitleModel(titleBarModel);
            binding.titleInclude.setHandler(new ViewActionListener() {
                // Leaving here sets no result, so the caller receives the default canceled result.
                @Override
                public void onActionPrimary(View view) {
                    //取消
                    finish();
                }

                @Override
                public void onActionSecondary(View view) {

                }

                @Override
                public void onActionTertiary(View view) {
                    //完成
                    Observable.create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> e) throws Exception {
                            // saveCroppedImage catches every Exception itself, so the stream
                            // completes even when saving threw; only a successful save sets
                            // RESULT_OK before the screen finishes.
                            saveCroppedImage();
                            e.onComplete();
                        }
                    })
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new Observer<String>() {
                                @Override
                                public void onSubscribe(@io.reactivex.annotations.NonNull io.reactivex.disposables.Disposable d) {

                                }

                                @Override
                                public void onNext(@io.reactivex.annotations.NonNull String o) {
                                    handleResult(o);
                                }

                                public void handleResult(@io.reactivex.annotations.NonNull String o) {

                                }

                                @Override
                                public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                                }

                                @Override
                                public void onComplete() {
                                    // Runs on the main thread; removes the crop views and drops
                                    // the layout reference before closing.
                                    binding.cropLayout.removeAllViews();
                                    clipLayout = null;
                                    finish();
                                }
                            });

                }
            });
        } else {
            finish();
        }
    }

    /**
     * Initialize the Helpers
     */
    private void initHelpers() {
        // Scales the target so its longer side lands between 0.67 and 1.0 of the screen width,
        // keeping the aspect ratio. On a 1080 px wide screen, 200x100 becomes 723x361, 1500x1000
        // becomes 1080x720, and 800x600 stays as is. Only the screen width is considered, not the
        // height.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        float larger = Math.max(targetWidth, targetHeight);
        if (larger < dm.widthPixels * SCREEN_RATIO) {
            scaledWidth = (int) ((dm.widthPixels * SCREEN_RATIO) / larger * targetWidth);
            scaledHeight = (int) ((dm.widthPixels * SCREEN_RATIO) / larger * targetHeight);
        } else if (larger > dm.widthPixels) {
            scaledWidth = (int) ((dm.widthPixels) / larger * targetWidth);
            scaledHeight = (int) ((dm.widthPixels) / larger * targetHeight);
        } else {
            scaledWidth = targetWidth;
            scaledHeight = targetHeight;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.crop_image_activity;
    }

    @Override
    public Object createPresenter() {
        return null;
    }

    /**
     * Save the cropped image
     */
    private void saveCroppedImage() {
        FileOutputStream fos = null;
        Bitmap bitmap = null;
        ByteArrayOutputStream baos = null;
        try {
            bitmap = clipLayout.getClippedBitmap();
            // Resize the bitmap
            int quality = 100;
            // Resizes the on-screen crop to exactly the requested size without filtering; the box
            // already has the target's aspect ratio, so apart from truncation the image is not
            // distorted.
            bitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, false);
            if (round > 0)
                bitmap = BitmapUtils.toRoundCorner(bitmap, round);
            baos = new ByteArrayOutputStream();
            // 若文件大于200k,则继续压缩
            int size = 0;
            // Tries quality 100, 90 and so on down to 10, and stops at the first result of 200 KB
            // or less, with sizes counted in whole KB; e.g. 350, 240, then 190 KB stops at quality
            // 80. PNG ignores the quality value, so a PNG over 200 KB keeps the same size through
            // all ten tries.
            do {
                baos.reset();
                bitmap.compress(round > 0 ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, baos);
                size = baos.size() / 1024;
                quality -= 10;
            } while (size > 200 && quality > 0);
            // Define a new file to save the bitmap
            File targetFile = new File(saveUri);
            fos = new FileOutputStream(targetFile);
            // Write the bitmap to the file
            baos.writeTo(fos);
            fos.flush();
            fos.close();
            bitmap.recycle();
            // Reached only when every step above succeeded; failures are printed and leave the
            // result unset.
            setResult(RESULT_OK);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            // Recycles the last bitmap on every path, including failures.
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }
}
