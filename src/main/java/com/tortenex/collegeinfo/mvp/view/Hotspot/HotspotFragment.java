/*
 * Home hotspot screen: a banner carousel, a 4-column college grid and a 3-column paid-content grid
 * under one pull-to-refresh layout. initViews wires the header buttons, refresh and both adapters,
 * then calls loadData, which makes three HotspotPresenter requests whose results land in
 * showBanners, showColleges and showNotFree. Binders and click listeners in this package read
 * collegeAdapter, notFreeAdapter and banners by position. With no session user, a MessageEvent
 * subscription lets HotspotDataConsumer reload the paid items.
 */
package com.tortenex.collegeinfo.mvp.view.Hotspot;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import cn.droidlover.xdroidmvp.event.BusProvider;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.HotCollegeViewHolder;
import com.tortenex.collegeinfo.databinding.HotNotFreeViewHolder;
import com.tortenex.collegeinfo.databinding.HotspotBinding;
import com.tortenex.collegeinfo.http.bean.Banner;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.http.bean.NotFree;
import com.tortenex.collegeinfo.mvp.presenter.hotspot.HotspotPresenter;
import com.tortenex.collegeinfo.mvp.utils.BannerImageLoader;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;
import com.tortenex.collegeinfo.mvp.utils.DataUtils;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;
import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HotspotFragment extends BaseFragment {
    private HotspotBinding binding;
    /**
     * Passed to the layout's hot variable in initViews.
     */
    private boolean tabSelected = false;
    /**
     * While true, onLazyLoad does not load again.
     */
    private boolean refreshOnShow = true;
    private final boolean initialized = true;


    BaseRecyclerAdapter<College, HotCollegeViewHolder> collegeAdapter;
    BaseRecyclerAdapter<NotFree, HotNotFreeViewHolder> notFreeAdapter;
    /**
     * Null until showBanners receives a non-empty list; its indexes match the carousel images.
     */
    List<Banner> banners;

    @Override
    public Object createPresenter(){ return newPresenter(); }


    @Override
    public void initViews(Bundle savedInstanceState) {
        lazyLoaded = false;

        binding = (HotspotBinding) getBinding();
        binding.setHot(Boolean.valueOf(tabSelected));
        // The header buttons post BusEvent 0 (primary) or 1 (secondary), with no bundle.
        binding.setClickHandler(new HotspotFragment.HotspotActionListener() {
            @Override
            public void onPrimaryClick(View v) {
                BusProvider.getBus().post(new BusEvent(0, null));
            }

            @Override
            public void onSecondaryClick(View v) {
                BusProvider.getBus().post(new BusEvent(1, null));
            }
        });

        binding.refreshLayout.setOnRefreshListener(HotspotRefreshListener.create(this));
        binding.refreshHeader.setPullStr(getString(R.string.pull_to_refresh));
        binding.refreshHeader.setRefreshingStr(getString(R.string.refreshing));
        binding.refreshHeader.setReleaseStr(getString(R.string.release_to_refresh));
        binding.refreshHeader.setCompleteStr(getString(R.string.refresh_complete));

        // Both adapters exist before loadData, so showColleges and showNotFree have an adapter to
        // fill.
        initCollegeList();
        initNotFreeList();
        loadData();

        if (SessionState.getUser() == null){
            // Stored in the inherited disposable field; only MessageEvents arrive, and they are
            // delivered on the main thread.
            disposable = BusProvider.getBus().toObservable(MessageEvent.class)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(HotspotDataConsumer.create(this));
        }
    }

    @Override
    protected void onLazyLoad() {
        // initViews has already loaded once, so a lazy load reloads only when refreshOnShow is
        // false.
        if (!refreshOnShow) {
            loadData();
        }
    }

    /**
     * Three independent requests, for banners, top colleges and paid items.
     */
    @Override
    public void loadData() {
        ((HotspotPresenter) getPresenter()).loadBanners();
        ((HotspotPresenter) getPresenter()).loadTopColleges();
        ((HotspotPresenter) getPresenter()).loadTopNotFree();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hotspot;
    }

    public HotspotPresenter newPresenter() {
        return new HotspotPresenter();
    }

    /**
     * Ends the pull-to-refresh header's refreshing state.
     */
    public void stopRefresh(){
        binding.refreshLayout.refreshComplete();
    }

    public void initCollegeList(){
        collegeAdapter = new BaseRecyclerAdapter<>(getActivity(), R.layout.item_hotspot_college);
        collegeAdapter.setBinder(HotCollegeItemBinder.create(this));
        binding.collegeRecycler.setNestedScrollingEnabled(false);
        // Four columns: for example, 8 colleges fill 2 rows.
        binding.collegeRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Item change animations last 300 ms.
        binding.collegeRecycler.getItemAnimator().setChangeDuration(300);
        binding.collegeRecycler.setAdapter(collegeAdapter);
    }
    public void initNotFreeList(){
        notFreeAdapter = new BaseRecyclerAdapter<>(getActivity(), R.layout.item_hotspot_not_free);
        notFreeAdapter.setBinder(NotFreeItemBinder.create(this));
        binding.majorRecycler.setNestedScrollingEnabled(false);
        // Three columns: for example, 7 items fill 3 rows, the last with one cell.
        binding.majorRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.majorRecycler.getItemAnimator().setChangeDuration(300);
        binding.majorRecycler.setAdapter(notFreeAdapter);
    }
    public void showBanners(List<Banner> bannerList){
        // Only a list DataUtils judges non-empty replaces banners; otherwise the carousel is left
        // as it was.
        if (!DataUtils.isEmptyCollection(bannerList)) {
            banners = bannerList;
            // Image URLs are collected in banner order, so a carousel position is also an index
            // into banners.
            List<String> bannerImages = new ArrayList<>(banners.size());
            for (Banner banner : banners) {
                bannerImages.add(banner.getImageUrl());
            }
            // Slides advance every 3000 ms; start() begins showing the new images.
            binding.banner.setImageLoader(new BannerImageLoader())
                    .setDelayTime(3000)
                    .setImages(bannerImages)
                    .setImageLoader(new BannerImageLoader())
                    .setOnBannerListener(BannerClickListener.create(this))
                    .start();
        }
    }
    /**
     * Replaces the grid's items and redraws every cell.
     */
    public void showColleges(List<College> collegeList){
        collegeAdapter.setItems(collegeList);
        collegeAdapter.notifyDataSetChanged();
    }
    public void showNotFree(List<NotFree> freeList){
        notFreeAdapter.setItems(freeList);
        notFreeAdapter.notifyDataSetChanged();
    }






    /**
     * Handler type for the layout's two header buttons; initViews supplies an implementation that
     * posts bus events.
     */
    public interface  HotspotActionListener{
        void onPrimaryClick(View view);
        void onSecondaryClick(View view);
    }
}
