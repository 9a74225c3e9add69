/*
 * Feeds the folder list with one row per folder map, showing the folder's name, its image count
 * and a thumbnail of its first image. Each row is inflated once and kept in cachedViews.
 * Thumbnails are loaded through GalleryScanner once per position and then served from the
 * thumbnails array.
 */
package com.tortenex.collegeinfo.mvp.utils.cropImage;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortenex.collegeinfo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 图片文件夹列表适配器
 */
public class FolderAdapter extends BaseAdapter {

	/* 界面渲染 */
	private Context context;
	/* 图片枚举 */
	private GalleryScanner loader;
	/* 列表缓存 */
	private List<View> cachedViews;
	/* 选中标记 */
	private int selectedPosition = -1;
	/* 文件夹列表数据 */
	private List<HashMap<String, String>> folderData;
	/* 缩略图缓存 */
	private Bitmap[] thumbnails;
	/* 数据键 */
	private String countKey = "filecount";
	/**
	 * These keys, together with countKey, must match the keys the folder maps are built with in
	 * ImgFileListActivity.initFolderList, or the lookups return null.
	 */
	private String nameKey = "filename";
	private String pathKey = "imgpath";

	public FolderAdapter(Context context, List<HashMap<String, String>> list) {
		this.context = context;
		this.folderData = list;
		// There is one slot per folder, fixed at construction, so the list must not grow
		// afterwards.
		thumbnails = new Bitmap[list.size()];
		loader = new GalleryScanner(context);
		cachedViews = new ArrayList<View>();
	}

	@Override
	public int getCount() {
		return folderData.size();
	}

	@Override
	public Object getItem(int position) {
		return folderData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		FolderViewHolder holder = null;
		View view = null;

		// selectedPosition holds the highest position inflated so far and starts at -1. Position 0
		// inflates and sets it to 0, and a later call for 0 reuses cachedViews.get(0). The list
		// index matches the position only when positions are first requested in rising order.
		if (position != selectedPosition && position > selectedPosition) {
			holder = new FolderViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.imgfileadapter, null);
			holder.thumbView = (ImageView) view.findViewById(R.id.filephoto_imgview);
			holder.countView = (TextView) view.findViewById(R.id.filecount_textview);
			holder.nameView = (TextView) view.findViewById(R.id.filename_textview);
			view.setTag(holder);
			cachedViews.add(view);
			selectedPosition = position;
		} else {
			holder = (FolderViewHolder) cachedViews.get(position).getTag();
			view = cachedViews.get(position);
		}

		holder.nameView.setText(folderData.get(position).get(nameKey));
		holder.countView.setText(folderData.get(position).get(countKey));

		if (thumbnails[position] == null) {
			loader.loadThumbnail(holder.thumbView, new BitmapCallback() {
				@Override
				public void onBitmapLoaded(ImageView imageView, Bitmap bitmap) {
					// Keeping the bitmap means the next getView for this position skips the
					// scanner.
					thumbnails[position] = bitmap;
					imageView.setImageBitmap(bitmap);
				}
			}, folderData.get(position).get(pathKey));
		} else {
			holder.thumbView.setImageBitmap(thumbnails[position]);
		}
		return view;
	}

	class FolderViewHolder {
		public ImageView thumbView;
		public TextView countView;
		public TextView nameView;
	}
}
