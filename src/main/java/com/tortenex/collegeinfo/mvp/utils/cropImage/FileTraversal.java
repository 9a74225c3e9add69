/*
 * Parcelable holder that pairs a folder name with the image paths found in it, the type that
 * GalleryScanner.groupByFolder returns and the picker screens read.
 */
package com.tortenex.collegeinfo.mvp.utils.cropImage;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc:本地图片实体类
 */
@SuppressLint("ParcelCreator")
public class FileTraversal implements Parcelable {

    /**
     * 文件夹名称
     */
    public String folderName;

    /**
     * 图片路径
     */
    public List<String> imagePaths = new ArrayList<String>();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The name is written first and then the paths; readTraversal must read them back in this
        // same order or every field after the first is misread.
        dest.writeString(folderName);
        dest.writeList(imagePaths);
    }

    public static final Parcelable.Creator<FileTraversal> CREATOR = new Parcelable.Creator() {
        public FileTraversal[] newTraversalArray(int size) {
            return null;
        }

        public FileTraversal readTraversal(Parcel source) {
            FileTraversal traversal = new FileTraversal();

            traversal.folderName = source.readString();
            traversal.imagePaths = source.readArrayList(FileTraversal.class.getClassLoader());

            return traversal;
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return readTraversal(source);
        }

        @Override
        public Object[] newArray(int size) {
            return newTraversalArray(size);
        }
    };
}
