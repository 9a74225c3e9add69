package com.tortenex.collegeinfo.mvp.utils.cropImage;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;

import java.io.File;

/**
 * Gets a portrait: the user takes a photo or picks one, then crops it. The activity receives
 * REQUEST_PICK (the picked path under "filepath"), REQUEST_CAPTURE (the photo is in
 * getImageUri()) and REQUEST_CROP (the cropped image is in getImageUri()).
 */
public class CropHelper {
    public static final int REQUEST_PICK = 19001;
    public static final int REQUEST_CAPTURE = 19002;
    public static final int REQUEST_CROP = 19003;

    /**
     * Height of the cropped image in pixels; its width is this times the aspect given to startCrop.
     */
    private static final int CROP_SIZE = 300;

    private final Activity activity;
    private final Uri imageUri;

    public CropHelper(Activity activity) {
        this.activity = activity;
        imageUri = Uri.fromFile(new File(activity.getExternalCacheDir(), "portrait.jpg"));
    }

    /**
     * Asks whether to take a photo or pick one from the gallery, and starts that.
     */
    public void showChooser() {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            activity.startActivityForResult(intent, REQUEST_CAPTURE);
                        } else {
                            Intent intent = new Intent(activity, ImgFileListActivity.class);
                            intent.putExtra("max_num", 1);
                            activity.startActivityForResult(intent, REQUEST_PICK);
                        }
                    }
                })
                .show();
    }

    /**
     * Opens the crop screen on the image at uri. aspect is the box's width over its height, and a
     * round above 0 rounds the corners of the result by that many pixels. The result is written to
     * getImageUri().
     */
    public void startCrop(Uri uri, int aspect, int round) {
        Intent intent = new Intent(activity, CropImageActivity.class);
        intent.setData(uri);
        intent.putExtra(CropImageActivity.EXTRA_WIDTH, CROP_SIZE * aspect);
        intent.putExtra(CropImageActivity.EXTRA_HEIGHT, CROP_SIZE);
        intent.putExtra(CropImageActivity.EXTRA_SAVE_URI, imageUri.getPath());
        intent.putExtra(CropImageActivity.EXTRA_ROUND, round);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    public Uri getImageUri() {
        return imageUri;
    }
}
