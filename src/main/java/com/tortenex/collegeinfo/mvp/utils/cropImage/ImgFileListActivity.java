/*
 * Photo picker screen that first lists image folders, then shows a grid of one folder's photos,
 * and returns the chosen paths to the caller. Intent extras set the mode and the limit. With
 * max_num 1, a single tap finishes with that path; otherwise picks collect in selectedPaths and in
 * a strip of previews until the title bar's tertiary action returns them. Paths passed in
 * has_add_list are shown up front and count toward the limit. Back goes from the grid to the
 * folder list before closing the screen.
 */
package com.tortenex.collegeinfo.mvp.utils.cropImage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.ImgFileListActivityBinding;
import com.tortenex.collegeinfo.util.BitmapUtils;
import com.tortenex.collegeinfo.mvp.utils.DataUtils;
import com.tortenex.collegeinfo.mvp.utils.TitleBarModel;
import com.tortenex.collegeinfo.mvp.utils.ViewActionListener;
import com.tortenex.collegeinfo.mvp.view.Base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Desc:图片选择列表
 */
public class ImgFileListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	/* 内部标识请求 */
	private final int requestCode = 101;
	/* 初始页面 */
	private int nextAction = 0;
	/* 枚举图片获取器 */
	private GalleryScanner imageScanner;
	/* 图片文件夹列表 */
	private List<FileTraversal> folders;
	/* 标识列表状态 */
	private boolean folderListShown = true;
	/* 适配器（列表及网格） */
	private FolderAdapter folderAdapter;
	private PhotoGridAdapter photoAdapter;
	/* 当前网格所在文件夹 */
	private FileTraversal currentFolder;

	private int maxNum=1;

	private boolean needResult = false;

	private ArrayList<String> alreadyAdded;

	private ImgFileListActivityBinding binding;

	private ArrayList<String> selectedPaths;

	@Override
	public void initData(Bundle savedInstanceState) {
		binding = (ImgFileListActivityBinding) getBinding();
		nextAction = getIntent().getIntExtra("nextpage", 0);
		maxNum= getIntent().getIntExtra("max_num", maxNum);
		alreadyAdded = getIntent().getStringArrayListExtra("has_add_list");
		needResult = getIntent().getBooleanExtra("need_result",false);
		if(selectedPaths==null){
			selectedPaths = new ArrayList<String>();
		}
		if(alreadyAdded==null){
			alreadyAdded = new ArrayList<>();
		}
		// The order matters: initTitleBar fills folders, which initFolderList reads, and
		// showSelectedPhotos seeds selectedPaths before any pick is checked against maxNum.
		initTitleBar();
		showSelectedPhotos();
		initFolderList();
	}

	/**
	 * 初始化标题栏
	 */
	private void initTitleBar(){
		TitleBarModel titleBarModel = new TitleBarModel("选择照片");
		// Single-pick mode gets no confirm text, because a tap there returns at once.
		if(maxNum==1){
			binding.relativeLayout2.setVisibility(View.GONE);
		}else{
			titleBarModel.setRightText("确定");
		}
		binding.commonTitle.setTitleModel(titleBarModel);
		binding.commonTitle.setHandler(new ViewActionListener() {
			@Override
			public void onActionPrimary(View btn) {
				initHelpers();
			}

			@Override
			public void onActionSecondary(View btn) {
			}

			@Override
			public void onActionTertiary(View btn) {
				// Confirm acts only in multi-pick mode and needs at least one path; nextpage 0 and
				// 1 both return the list, and any other value leaves the screen open.
				if(maxNum>1){
					if(selectedPaths.size()<1){
						getToastHelper().show(getString(R.string.add_photo_num_prompt));
					}else{
						if(nextAction==1){
							finishWithResult(selectedPaths);
						}else if(nextAction==0){
							finishWithResult(selectedPaths);
						}
					}
				}
			}
		});

		// The order of the scanned folders is the order of the folder rows.
		imageScanner = new GalleryScanner(this);
		folders = imageScanner.groupByFolder();
	}

	/**
	 * 显示已选中图片
	 */
	private void showSelectedPhotos(){
		if(!DataUtils.isEmptyCollection(alreadyAdded)){
			for(String path:alreadyAdded){
				binding.selectedImageLayout.addView(createSelectedItemView(path));
				// Preset paths also go into selectedPaths, so they count toward maxNum and are
				// returned along with new picks.
				selectedPaths.add(path);
			}
		}
		binding.descText.setText(getResources().getString(R.string.has_select_photo_desc,selectedPaths.size(),maxNum));
	}

	@Override
	public int getLayoutId() {
		return R.layout.img_file_list_activity;
	}
	
	/**
	 * 获取图片文件夹列表数据
	 */
	private void initFolderList() {
		List<HashMap<String, String>> folderMaps = new ArrayList<HashMap<String, String>>();
		if (folders != null) {
			for (int i = 0; i < folders.size(); i++) {
				HashMap<String, String> data = new HashMap<String, String>();
				// The count text is the number of paths followed by 张; for example, 12 paths give
				// "12张".
				data.put("filecount", "" + folders.get(i).imagePaths.size() + "张");
				// get(0) requires every folder to hold at least one path; that first path becomes
				// the row thumbnail.
				data.put("imgpath", folders.get(i).imagePaths.get(0) == null ? null : folders.get(i).imagePaths.get(0));
				data.put("filename", folders.get(i).folderName);
				folderMaps.add(data);
			}
		}
		folderAdapter = new FolderAdapter(this, folderMaps);
		binding.listView.setAdapter(folderAdapter);
		binding.listView.setOnItemClickListener(this);
	}
	
	@Override
	public Object createPresenter() {
		return null;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		folderListShown = false;
		binding.listView.setVisibility(View.GONE);
		binding.gridView.setVisibility(View.VISIBLE);
		// The row position indexes folders directly, because initFolderList built one map per
		// folder in the same order.
		currentFolder = folders.get(position);
		// Each folder gets a new adapter, so its view and thumbnail caches start empty.
		photoAdapter = new PhotoGridAdapter(this, currentFolder.imagePaths, photoClickListener);
		binding.gridView.setAdapter(photoAdapter);
	}

	PhotoGridAdapter.OnPhotoSelectListener photoClickListener = new PhotoGridAdapter.OnPhotoSelectListener() {
		@Override
		public void onPhotoSelected(View view, int position, ImageView imageView) {
			final String path = currentFolder.imagePaths.get(position);
			View selectedView = createSelectedItemView(path);
			try {
				if (selectedView != null) {
					// The limit is checked first: with max_num 3 and three paths already held, a
					// further tap only shows the over-limit message.
					if(selectedPaths.size()>=maxNum){
						getToastHelper().show(getString(R.string.add_photo_over_msg,maxNum));
					}else{
						if(maxNum==1){
							selectedPaths.add(path);
							finishWithResult(selectedPaths);
						}else{
							// Duplicates are rejected against both the preset paths and the newly
							// picked ones; the tag records the grid position of the pick.
							if(!alreadyAdded.contains(path)&&! selectedPaths.contains(path)){
								selectedPaths.add(path);
								selectedView.setTag(Integer.valueOf(position));
								binding.selectedImageLayout.addView(selectedView);
							}else{
								getToastHelper().show(getString(R.string.has_add_prompt));
							}
							binding.descText.setText(getResources().getString(R.string.has_select_photo_desc,selectedPaths.size(),maxNum));
						}
					}
				}
			} catch (Exception e) {
				// Exceptions are printed and swallowed, and the screen stays open.
				e.printStackTrace();
			}
		}
	};
	
	@SuppressLint("InflateParams")
	private View createSelectedItemView(String path) {
		View view = LayoutInflater.from(this).inflate(R.layout.select_photo_item, null);
		ImageView imageView = (ImageView) view.findViewById(R.id.selected_img);

		ImageButton deleteBtn = (ImageButton) view.findViewById(R.id.del_btn);
		deleteBtn.setOnClickListener(new DeleteClickListener(path));
		try {
			// If decoding fails or gives null, the preview stays blank, but the item view is still
			// returned.
			Bitmap bitmap = BitmapUtils.decodeScaledBitmap(path, 50, 50);
			if (bitmap != null) {
				imageView.setImageBitmap(bitmap);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return view;
	}
	
	/**
	 * 删除已选中的图片
	 */
	class DeleteClickListener implements View.OnClickListener {
		String path;
		public DeleteClickListener(String path) {
			this.path=path;
		}

		@Override
		public void onClick(View v) {
			View parent = (View) v.getParent();
			binding.selectedImageLayout.removeView(parent);
			selectedPaths.remove(path);
			// Removing the path from alreadyAdded as well lets it pass the duplicate check and be
			// picked again.
			alreadyAdded.remove(path);
			binding.descText.setText(getResources().getString(R.string.has_select_photo_desc,selectedPaths.size(),maxNum));
		}
	}




	/**
	 * 结果返回
	 */
	private void finishWithResult(ArrayList<String> selectPicPaths) {
		Intent intent = new Intent();
		// Single mode returns one string under filepath; multi mode returns the whole list under
		// select_pic_list.
		if(maxNum==1){
			intent.putExtra("filepath", selectPicPaths.get(0));
		}else{
			intent.putStringArrayListExtra("select_pic_list", selectPicPaths);
		}
		setResult(RESULT_OK, intent);
		finish();
	}
	
	/**
	 * 后退按钮操作
	 */
	public void initHelpers() {

		// From the grid this only switches back to the folder list; from the list it closes the
		// screen without setting a result.
		if (!folderListShown) {
			folderListShown = true;
			binding.listView.setVisibility(View.VISIBLE);
			binding.gridView.setVisibility(View.GONE);
		}else {
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so the system back key takes the same two-step path
		// as the title bar.
		initHelpers();
	}
}
