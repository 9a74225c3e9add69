/*
 * Shows one college's details. initData reads the college from the fragment arguments and binds it
 * to the layout. Its image list feeds a horizontal strip that shows at most the first three
 * images. Tapping an image or the "more" area posts a bus event with the full image list and a
 * start page, and tapping the logo posts a bus event carrying the college itself. updateCollege
 * swaps in another college later and relies on initData having already created the binding and
 * adapter; onVisible and loadData do nothing, so nothing is fetched here.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.CollegeInfoBinding;
import com.tortenex.collegeinfo.databinding.ItemCollegeDetailImgBinding;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.mvp.presenter.CollegeInfoPresenter;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

import java.util.ArrayList;

/**
 * 大学信息页
 */

public class CollegeInfoFragment extends BaseFragment<CollegeInfoPresenter> {
    private CollegeInfoBinding binding;
    private College college;

    BaseRecyclerAdapter<String, ItemCollegeDetailImgBinding> adapter;

    @Override
    public CollegeInfoPresenter newPresenter() {//新建Presenter对象
        return new CollegeInfoPresenter();
    }

    @Override
    protected void onVisible() {
    }

    @Override
    public void initData(Bundle bundle) {
        // The caller must put a College under "college" in the arguments, since
        // college.getIntroduce() below dereferences it.
        college = (College) getArguments().getSerializable("college");
        binding = (CollegeInfoBinding) getBinding();
        binding.setCollege(college);
        binding.introduceText.setText(college.getIntroduce());

        // The adapter must exist before showInlineImages fills it; the binder set next reads items
        // back by position.
        adapter = new BaseRecyclerAdapter<>(getActivity(), R.layout.item_college_detail_img);
        showInlineImages(college);
        adapter.setBinder((itemBinding, position) -> {
            itemBinding.setText(adapter.getItem(position));
            // The strip holds the first images of the full list in order, so a strip position is
            // also the right start page in the viewer.
            itemBinding.image.setOnClickListener(v -> openImageViewer(position));
        });
        binding.imageRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.imageRecycler.setAdapter(adapter);
        binding.moreLayout.setOnClickListener(v -> openImageViewer(0));
        binding.logoLayout.setOnClickListener(v -> postCollegeEvent());
    }

    /**
     * 发送Event
     */
    final void postCollegeEvent() {
        Bundle bundle = new Bundle();
        // Bus target 24 is also posted by CollegeNotFreeFragment with TYPE_NOT_FREE, so a receiver
        // tells the two apart by "type".
        bundle.putInt("type", PlayMusicFragment.TYPE_COLLEGE);
        bundle.putSerializable("data", college);
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(24, bundle));
    }

    /**
     * 阅览学校图片
     *
     * @param position 起始图片位置
     */
    void openImageViewer(int position) {
        Bundle bundle = new Bundle();
        // The cast needs getImages() to return an ArrayList; the full list is sent, not the
        // three-image slice shown inline.
        bundle.putStringArrayList("IMAGE_PATH", (ArrayList<String>) college.getImages());
        bundle.putInt("CURRENT_PAGE", position);
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(19, bundle));
    }

    /**
     * 刷新数据
     *
     * @param college 数据
     */
    public void updateCollege(College college) {
        // The college field, binding, intro text and image strip all take the new value, so
        // postCollegeEvent and openImageViewer send it.
        this.college = college;
        binding.setCollege(college);
        binding.introduceText.setText(college.getIntroduce());
        showInlineImages(college);
        // A full refresh is used because the item count can differ between colleges.
        adapter.notifyDataSetChanged();
    }

    /**
     * Caps the strip at three: with 5 images, subList(0, 3) shows indices 0 to 2; with 3 or fewer,
     * or a null list, the list is passed as is. subList is a view backed by the college's own
     * list.
     */
    private void showInlineImages(College college) {
        if (college.getImages() != null && college.getImages().size() > 3) {
            adapter.setItems(college.getImages().subList(0, 3));
        } else
            adapter.setItems(college.getImages());
    }

    @Override
    public void loadData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_college_info;
    }
}
