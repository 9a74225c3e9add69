/*
 * Shows the job tab as a pull-to-refresh page with an image banner carousel above a four-column
 * grid of text items. Each load asks JobPresenter for banners and then areas, and setClassifies,
 * showBanners and stopRefresh are the public calls that fill and settle the views. Tapping a grid
 * cell posts BusEvent 28 with that cell's text under JobListFragment's PROVINCE_NAME_KEY.
 */
package com.tortenex.collegeinfo.mvp.view.job;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.FragmentJobBinding;
import com.tortenex.collegeinfo.databinding.ItemClassifyCollegeBinding;
import com.tortenex.collegeinfo.http.bean.Banner;
import com.tortenex.collegeinfo.mvp.job.JobPresenter;
import com.tortenex.collegeinfo.mvp.utils.BannerImageLoader;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;
import com.tortenex.collegeinfo.mvp.utils.DataUtils;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class JobFragment extends BaseFragment {

    /**
     * Package-visible so that JobBindListener and JobItemClickListener can read the grid strings.
     */
    BaseRecyclerAdapter<String, ItemClassifyCollegeBinding> classifyAdapter;
    /**
     * Holds the last non-empty banner list that was shown. It is null until showBanners gets one,
     * and the banner click handler reads it to map a position back to a Banner.
     */
    List<Banner> banners;

    @Override
    public Object createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onLazyLoad() {
        loadData(); // 懒加载
    }

    @Override
    public void initView(Bundle state) {
        // Tells the base class not to register this fragment on the bus; the fragment still posts
        // events through BusProvider.
        registerBus = false; // 关闭注册总线
        // This assigns the private FragmentJobBinding field declared below, so getBinding must
        // return that type.
        binding = (FragmentJobBinding) getBinding();
        classifyAdapter = new BaseRecyclerAdapter<>(getActivity(), R.layout.item_classify_college);
        // Inside this lambda, binding is the row's binding parameter and shadows the fragment
        // field.
        classifyAdapter.setBinder((binding, position) -> {
            ItemClassifyCollegeBinding three = (ItemClassifyCollegeBinding) binding;
            three.setText(classifyAdapter.getItem(position));
            // The click lambda captures the position as of this bind, and a later rebind attaches
            // a fresh one.
            three.root.setOnClickListener(v -> {
                Bundle aBundle = new Bundle();
                aBundle.putString(JobListFragment.PROVINCE_NAME_KEY, classifyAdapter.getItem(position));

                cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(28, aBundle));
            });
        });
        binding.recyclerView.setNestedScrollingEnabled(true);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // A change duration of zero turns off the change animation for updated rows.
        binding.recyclerView.getItemAnimator().setChangeDuration(0);
        binding.recyclerView.setAdapter(classifyAdapter);

        // Each pull runs the same two presenter loads as the lazy first load.
        binding.refreshLayout.setOnRefreshListener(() ->
                loadData()
        );

        binding.refreshHeader.setPullStr(getString(R.string.pull_to_refresh));
        binding.refreshHeader.setRefreshingStr(getString(R.string.refreshing));
        binding.refreshHeader.setReleaseStr(getString(R.string.release_to_refresh));
        binding.refreshHeader.setCompleteStr(getString(R.string.refresh_complete));
    }

    public void setClassifies(List<String> classifies) {
        // Replaces the whole list and redraws every cell, with no diffing.
        classifyAdapter.setItems(classifies);
        classifyAdapter.notifyDataSetChanged();
    }

    public void stopRefresh() {
        binding.refreshLayout.refreshComplete();
    }

    public void showBanners(List<Banner> banners) {
        // An empty list is ignored, so the earlier banners and carousel stay as they were.
        if (!DataUtils.isEmptyCollection(banners)) {
            this.banners = banners;
            // The URLs are built in banner order, so a carousel position indexes the same entry in
            // banners.
            List<String> listUrls = new ArrayList<>(this.banners.size());
            for (Banner banner : this.banners)
                listUrls.add(banner.getImageUrl());

            binding.banner.setImageLoader(new BannerImageLoader())
                    .setDelayTime(3000)
                    .setImages(listUrls)
                    .setImageLoader(new BannerImageLoader())
                    .setOnBannerListener(position -> {
                        // Reads this.banners at click time, and a later showBanners call may have
                        // replaced it by then.
                        if (this.banners != null && position >= 0
                                && position < this.banners.size()
                                && !TextUtils.isEmpty(this.banners.get(position).getActionUrl())) {
                            // no action is taken for banner clicks
                        }
                    })
                    .start();
        }
    }

    /************* 获取逻辑与绑定View的逻辑 *************/
    private FragmentJobBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_job;
    }

    /**
     * Starts both presenter requests back to back, banners first, without waiting between them.
     */
    @Override
    public void loadData() {
        ((JobPresenter) getPresenter()).loadBanners();
        ((JobPresenter) getPresenter()).loadAreas();
    }

    /**
     * createPresenter calls this, and loadData casts getPresenter back to JobPresenter.
     */
    public JobPresenter newPresenter() {
        return new JobPresenter();
    }
}
