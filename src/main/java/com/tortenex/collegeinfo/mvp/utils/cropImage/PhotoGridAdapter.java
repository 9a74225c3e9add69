/*
 * Feeds the photo grid for one folder, turning each path into a square thumbnail cell about a
 * third of the screen width. Each cell is inflated once per position into cachedViews, and its
 * thumbnail is kept in bitmaps once GalleryScanner loads it. Pressing a cell dims it through a
 * color filter. A click reports the position to OnPhotoSelectListener, which decides what a pick
 * means.
 */
package com.tortenex.collegeinfo.mvp.utils.cropImage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.tortenex.collegeinfo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片网格适配器
 */
public class PhotoGridAdapter extends BaseAdapter {

	private Context context;
	/* 枚举图片 */
	private GalleryScanner loader;
	/* 图片数据 */
	private List<String> photoPaths;
	/* 视图缓存 */
	List<View> cachedViews;
	/* 标记、缩略图缓存 */
	private int selectedPosition = -1;
	public Bitmap[] bitmaps;
	private OnPhotoSelectListener selectListener;

	public PhotoGridAdapter(Context context, List<String> photoPaths, OnPhotoSelectListener listener) {
		this.context = context;
		this.photoPaths = photoPaths;
		this.selectListener = listener;
		bitmaps = new Bitmap[photoPaths.size()];
		loader = new GalleryScanner(context);
		cachedViews = new ArrayList<View>();
	}

	@Override
	public int getCount() {
		return photoPaths.size();
	}

	@Override
	public Object getItem(int position) {
		return photoPaths.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Moves the marker that getView compares positions against when it chooses between inflating a
	 * new cell and reusing a cached one.
	 */
	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		View view = null;
		PhotoViewHolder holder = null;
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		// For example, a screen 1080 pixels wide gives (1080 - 4) / 3 = 358-pixel square cells.
		int width = (outMetrics.widthPixels - 4) / 3; // 设定宽度 1/3左右
		// Same caching rule as FolderAdapter: a position above the marker inflates and appends a
		// cell, and any other position reuses cachedViews.get(position). That index matches the
		// position only when positions first arrive in rising order.
		if (position != selectedPosition && position > selectedPosition) {
			selectedPosition = position;

			view = LayoutInflater.from(context).inflate(R.layout.imgsitem, null);
			view.setLayoutParams(new AbsListView.LayoutParams(width, width));
			holder = new PhotoViewHolder();
			holder.thumbView = (ImageView) view.findViewById(R.id.imageView1);
			holder.selectIcon = (ImageView) view.findViewById(R.id.select_icon);
			// select_icon starts hidden, and this adapter never shows it.
			holder.selectIcon.setVisibility(View.GONE);
			view.setTag(holder);
			bindTouchFeedback(view);
			cachedViews.add(view);
		} else {
			holder = (PhotoViewHolder) cachedViews.get(position).getTag();
			view = cachedViews.get(position);
		}
		if (bitmaps[position] == null) {
			loader.loadThumbnail(holder.thumbView, new PhotoLoadCallback(position), photoPaths.get(position));
		} else {
			holder.thumbView.setImageBitmap(bitmaps[position]);
		}
		// A new listener is set on every call; its second argument is the select icon, which
		// reaches the listener as thumbView.
		view.setOnClickListener(new PhotoClickListener(position, holder.selectIcon));
		return view;
	}

	/**
	 * 绑定触摸效果
	 */
	private void bindTouchFeedback(View view) {
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				PhotoViewHolder holder = (PhotoViewHolder) view.getTag();
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					setDimLevel(holder.thumbView, -80);
					break;
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP:
					setDimLevel(holder.thumbView, 0);
					break;
				}
				// Returning false leaves the event unconsumed, so the click listener still fires
				// after ACTION_UP.
				return false;
			}
		});
	}

	/**
	 * 颜色过滤
	 */
	private void setDimLevel(ImageView cover, int level) {
		ColorMatrix cm = new ColorMatrix();
		// The matrix keeps each channel and adds level to red, green and blue: at -80 a red value
		// of 200 becomes 120, and a level of 0 restores the original colors.
		cm.set(new float[] { 1, 0, 0, 0, level, 0, 1, 0, 0, level, 0, 0, 1, 0, level, 0, 0, 0, 1, 0 });
		cover.setColorFilter(new ColorMatrixColorFilter(cm));
	}

	/**
	 * 图片点击事件
	 */
	class PhotoClickListener implements View.OnClickListener {
		int position;
		ImageView thumbView;

		public PhotoClickListener(int position, ImageView thumbView) {
			this.position = position;
			this.thumbView = thumbView;
		}
		@Override
		public void onClick(View v) {
			if (photoPaths != null && selectListener != null) {
				selectListener.onPhotoSelected(v, position, thumbView);
			}
		}
	}

	/**
	 * 自定义回调
	 */
	public interface OnPhotoSelectListener {
		public void onPhotoSelected(View wrapper, int position, ImageView thumbView);
	}

	/**
	 * 图片加载回调
	 */
	public class PhotoLoadCallback implements BitmapCallback {
		int position;
		public PhotoLoadCallback(int position) {
			this.position = position;
		}
		@Override
		public void onBitmapLoaded(ImageView imageView, Bitmap bitmap) {
			// The bitmap is stored so the next getView for this position uses it instead of
			// loading it again.
			bitmaps[position] = bitmap;
			imageView.setImageBitmap(bitmap);
		}
	}

	class PhotoViewHolder {
		ImageView thumbView;
		ImageView selectIcon;
	}
}
