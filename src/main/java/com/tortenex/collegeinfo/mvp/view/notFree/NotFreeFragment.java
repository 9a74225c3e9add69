/*
 * Shows a pull-to-refresh screen with an image banner above a list of NotFree items, both loaded
 * through NotFreePresenter. initView builds the adapter and wires the list, the refresh layout
 * and, when there is no session user, an event-bus subscription. loadData runs on lazy load and on
 * each pull refresh; setBanners, setNotFreeList and stopRefreshing take the results back into the
 * views. The package's helper classes read the package-private adapter and banners fields, so
 * these must be set before the helpers' callbacks fire.
 */
package com.tortenex.collegeinfo.mvp.view.notFree;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.FragmentNotFreeBinding;
import com.tortenex.collegeinfo.databinding.NotFreeListItemBinding;
import com.tortenex.collegeinfo.http.bean.Banner;
import com.tortenex.collegeinfo.http.bean.NotFree;
import com.tortenex.collegeinfo.mvp.notfree.NotFreePresenter;
import com.tortenex.collegeinfo.mvp.utils.BannerImageLoader;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;
import com.tortenex.collegeinfo.mvp.utils.DataUtils;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class NotFreeFragment extends BaseFragment {

    private FragmentNotFreeBinding binding;

    /**
     * Package-private so ItemBinder and ItemClickListener can fetch items by position.
     */
    BaseRecyclerAdapter<NotFree, NotFreeListItemBinding> adapter;

    /**
     * Stays null until setBanners gets a non-empty list; BannerClickListener checks for that.
     */
    List<Banner> banners;

    @Override
    public Object createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onLazyLoad() {
        loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_not_free;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        lazyLoaded = false;
        binding = (FragmentNotFreeBinding) getViewBinding();

        adapter = new BaseRecyclerAdapter<>(this.getActivity(), R.layout.item_not_free_list);
        adapter.setBinder(ItemBinder.create(this));

        binding.recyclerView.setFocusable(false);
        binding.recyclerView.setFocusableInTouchMode(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The list takes neither focus nor part in nested scrolling, leaving scrolling to the
        // enclosing layout.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(RefreshListener.create(this));

        binding.refreshHeader.setPullStr(getString(R.string.pull_to_refresh));
        binding.refreshHeader.setRefreshingStr(getString(R.string.refreshing));
        binding.refreshHeader.setReleaseStr(getString(R.string.release_to_refresh));
        binding.refreshHeader.setCompleteStr(getString(R.string.refresh_complete));

        // Only without a session user is the fragment subscribed to MessageEvents, delivered on
        // the main thread to EventConsumer; the subscription is stored in the inherited disposable
        // field.
        if (SessionState.getUser() == null) {
            disposable = cn.droidlover.xdroidmvp.event.BusProvider
                    .getBus()
                    .toObservable(MessageEvent.class)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(EventConsumer.create(this));
        }
    }

    @Override
    public void loadData() {
        ((NotFreePresenter) getPresenter()).loadBanners();
        ((NotFreePresenter) getPresenter()).loadNotFreeList();
    }

    public void setNotFreeList(List<NotFree> dataList) {

        adapter.setItems(dataList);
        adapter.notifyDataSetChanged();
    }

    public void setBanners(List<Banner> banners) {
        // A null or empty list is ignored, leaving the previous banners and carousel in place.
        if(!DataUtils.isEmptyCollection(banners)) {
            this.banners = banners;
            List images = new ArrayList(banners.size());
            // URLs are collected in banner order, so a carousel position maps straight back into
            // banners for BannerClickListener.
            for (Banner banner : this.banners) {
                images.add(banner.getImageUrl());
            }
            binding.banner.setImageLoader(new BannerImageLoader())
                    .setDelayTime(3000)
                    .setImages(images)
                    .setImageLoader(new BannerImageLoader())
                    .setOnBannerListener(BannerClickListener.create(this))
                    .start();
        }
    }

    public void stopRefreshing() {
        binding.refreshLayout.refreshComplete();
    }

    public NotFreePresenter newPresenter() {
        return new NotFreePresenter();
    }
}
