package com.tortenex.collegeinfo.mvp.utils.cropImage;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.tortenex.collegeinfo.util.BitmapUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Finds the device's images through MediaStore and loads their thumbnails off the main thread.
 */
public class GalleryScanner {
    private static final int THUMBNAIL_SIZE = 100;

    private final Context context;

    public GalleryScanner(Context context) {
        this.context = context;
    }

    /**
     * The images grouped by the folder that holds them, newest first, each folder in the order its
     * newest image was found. Every folder has at least one path.
     */
    public List<FileTraversal> groupByFolder() {
        Map<String, FileTraversal> folders = new LinkedHashMap<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    if (path == null) {
                        continue;
                    }
                    File parent = new File(path).getParentFile();
                    FileTraversal folder = folders.get(parent.getPath());
                    if (folder == null) {
                        folder = new FileTraversal();
                        folder.folderName = parent.getName();
                        folders.put(parent.getPath(), folder);
                    }
                    folder.imagePaths.add(path);
                }
            } finally {
                cursor.close();
            }
        }
        return new ArrayList<>(folders.values());
    }

    /**
     * Decodes a small bitmap of the image at path on an io thread and hands it, with imageView, to
     * callback on the main thread. A file that does not decode calls nothing.
     */
    public void loadThumbnail(final ImageView imageView, final BitmapCallback callback, final String path) {
        Observable.fromCallable(() -> BitmapUtils.decodeFile(path, THUMBNAIL_SIZE, THUMBNAIL_SIZE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Bitmap bitmap) -> callback.onBitmapLoaded(imageView, bitmap),
                        Throwable::printStackTrace);
    }
}
