/*
 * Shows a swipeable gallery of images whose paths arrive as fragment arguments, with an "n/total"
 * counter label. onCreateView reads the path list and the starting index and inflates the views.
 * onStart builds the adapter and jumps to the stored page. Page selection and showImage keep
 * currentPage and the label in step.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.mvp.utils.ViewPagerFixed;
import com.tortenex.collegeinfo.mvp.utils.photoview.PhotoViewImpl;
import com.tortenex.collegeinfo.mvp.view.main.MainActivity;
import com.tortenex.collegeinfo.util.CommonUtils;

import java.util.ArrayList;

public class PhotoDetailFragment extends Fragment implements ViewPager.OnPageChangeListener{

    /**
     * Arguments 多图地址参数的key
     */
    public static final String IMAGE_PATHS_KEY = "IMAGE_PATH";

    /**
     * Arguments 当前显示的图片
     */
    public static final String CURRENT_PAGE_KEY = "CURRENT_PAGE";

    private ViewPager viewPager;
    private TextView pageText;

    /**
     * Set only from the IMAGE_PATHS_KEY argument in onCreateView.
     */
    private ArrayList<String> imagePaths;

    private int currentPage;

    private PhotoPagerAdapter adapter;

    /**
     * Picks the first path equal to url; TextUtils.equals also matches two nulls. With paths [a,
     * b, c] and url "b", currentPage becomes 1 and the label reads "2/3". If nothing matches,
     * currentPage keeps its old value.
     */
    public void showImage(String url){
        for(int i=0;i<imagePaths.size();i++){
            if(TextUtils.equals(url, imagePaths.get(i))){
                currentPage = i;
                break;
            }
        }
        // Before onStart the adapter is null, so only the index is recorded; onStart later moves
        // the pager to it.
        if(adapter!=null) {
            viewPager.setCurrentItem(currentPage);
            pageText.setText((currentPage+1) + "/" + imagePaths.size());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if(bundle!=null){
            imagePaths  = bundle.getStringArrayList(IMAGE_PATHS_KEY);
            currentPage = bundle.getInt(CURRENT_PAGE_KEY, 0);
        }
        View view = inflater.inflate(R.layout.notice_photo_detail_frag,container,false);
        viewPager = (ViewPagerFixed) view.findViewById(R.id.view_pager);
        pageText = (TextView) view.findViewById(R.id.page_text);
        // 点击时在主页面中返回
        viewPager.setOnClickListener(v -> {
            if (getActivity() instanceof MainActivity) {
                getActivity().onBackPressed();
            }
        });
        viewPager.setEnabled(false);
        // Registers this fragment so onPageSelected updates the counter on every swipe.
        viewPager.setOnPageChangeListener(this);
        return view;
    }

    @Override
    public void onStart() {
        // A fresh adapter is built on every start, and setCurrentItem returns the pager to the
        // page last recorded in currentPage.
        adapter  = new PhotoPagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentPage);
        pageText.setText((currentPage+1)+"/"+imagePaths.size());
        super.onStart();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        try {
            // The label is 1-based: position 0 of 4 images shows "1/4".
            currentPage = position;
            pageText.setText((currentPage+1) + "/" + imagePaths.size());
        }catch(Exception e){

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    class PhotoPagerAdapter extends PagerAdapter{

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page inflates its own zoomable image, fitted to the centre, with a placeholder
            // shown until the image loads from the URL built by CommonUtils.buildFileUrl.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.image_zoom_layout,null);
            PhotoViewImpl zoomImageView = (PhotoViewImpl) view.findViewById(R.id.zoom_image_view);

            GenericDraweeHierarchy hierarchy = zoomImageView.getHierarchy();
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            hierarchy.setPlaceholderImage(R.mipmap.placeholder_common_image);

            zoomImageView.setImageURI(CommonUtils.buildFileUrl(imagePaths.get(position)));

            // The page view itself is returned as the key, which is why isViewFromObject compares
            // by identity and destroyItem removes that same view.
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            // A missing path list yields zero pages.
            return imagePaths!=null?imagePaths.size():0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view==object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }
    }
}
