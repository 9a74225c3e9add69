/*
 * Hosts the advert screen: a rotating image banner above a ViewPager of AdvSubFragment tabs, whose
 * titles come from the adv_titles array. initData builds the pager and tabs. The first lazy load
 * asks the all-type tab to load once, and every lazy load fetches banners through
 * AdvListPresenter; those banners are shown through showBanners. The banners are kept in the
 * package-visible banners field so AdvBannerClickListener can map a tap position back to a Banner.
 * AdvTabIndicatorRunnable reads the binding field to reach the tab layout.
 */
package com.tortenex.collegeinfo.mvp.view.adv;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.FragmentAdvBinding;
import com.tortenex.collegeinfo.http.bean.Banner;
import com.tortenex.collegeinfo.mvp.adv.AdvListPresenter;
import com.tortenex.collegeinfo.mvp.utils.BannerImageLoader;
import com.tortenex.collegeinfo.mvp.utils.DataUtils;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class AdvFragment extends BaseFragment{
    /**
     * These are tab positions in the pager. The adapter maps TAB_FIRST and TAB_SECOND to their own
     * tabs and any other position to the all tab; TAB_ALL also serves as type 0 in the all tab's
     * arguments.
     */
    public static final int TAB_ALL = 0;
    public static final int TAB_FIRST = 1;
    public static final int TAB_SECOND = 2;

    /**
     * Package-visible so AdvTabIndicatorRunnable can reach the tab layout.
     */
    FragmentAdvBinding binding;
    /**
     * Set only from a non-empty list in showBanners. AdvBannerClickListener reads it by tap
     * position.
     */
    List<Banner> banners;
    private AdvSubFragment allFragment;
    private AdvSubFragment firstFragment;
    private AdvSubFragment secondFragment;
    /**
     * Makes onLazyLoad ask the all tab to load just once. initData sets it back to true each time
     * the view is set up.
     */
    private boolean firstLoad = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_adv;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        autoLoad = false;
        firstLoad = true;

        binding = (FragmentAdvBinding) getBinding();
        AdvPagerAdapter adapter = new AdvPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.viewPager.setCurrentItem(0);

        // Posted so the tab margins are set on a later pass of the main thread, after
        // setupWithViewPager has made the tabs.
        binding.tabLayout.post(AdvTabIndicatorRunnable.create(this));


    }

    @Override
    protected void onLazyLoad() {
        // The all tab is made by the pager adapter, so it may still be null here; in that case
        // this one-time load is skipped. The banner fetch below runs on every lazy load.
        if (firstLoad) {
            firstLoad = false;
            if (allFragment != null) {
                allFragment.loadData();
            }
        }
        loadData();
    }

    @Override
    public void loadData() {
        AdvListPresenter advListPresenter = (AdvListPresenter) getPresenter();
        advListPresenter.loadBanners();
    }

    @Override
    public AdvListPresenter newPresenter() {
        return new AdvListPresenter();
    }

    /**
     * An empty result keeps the current banners and the running banner as they are.
     */
    public void showBanners(List<Banner> data) {
        if (DataUtils.isEmptyCollection(data)) {
            return;
        }
        banners = data;
        // The image urls are kept in the same order as the banners. With two banners, a tap at
        // position 1 maps to banners.get(1) in AdvBannerClickListener. The banner switches every
        // 3000 ms.
        List<String> uris = new ArrayList<>(data.size());
        for (Banner banner: banners) {
            uris.add(banner.getImageUrl());
        }
        binding.banner.setImageLoader(new BannerImageLoader())
                .setDelayTime(3000)
                .setImages(uris)
                .setImageLoader(new BannerImageLoader())
                .setOnBannerListener(AdvBannerClickListener.create(this))
                .start();
    }

    /**
     * Makes each tab fragment on first request and caches it in the outer fields, so a later
     * request for the same position returns the same instance. The tab count follows the length of
     * the adv_titles array.
     */
    private class AdvPagerAdapter extends FragmentPagerAdapter {
        private String[] titles;

        public AdvPagerAdapter(FragmentManager fm) {
            super(fm);
            titles = getResources().getStringArray(R.array.adv_titles);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case TAB_FIRST:
                    if (firstFragment == null) {
                        firstFragment = new AdvSubFragment();
                        Bundle bundle = new Bundle();
                        // Each tab receives its type under TYPE_KEY, which AdvSubFragment reads in
                        // initData. The all tab gets 0, which AdvSubFragment treats as the all
                        // type.
                        bundle.putInt(AdvSubFragment.TYPE_KEY, 1);
                        firstFragment.setArguments(bundle);
                    }
                    return firstFragment;
                case TAB_SECOND:
                    if (secondFragment == null) {
                        secondFragment = new AdvSubFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt(AdvSubFragment.TYPE_KEY, 2);
                        secondFragment.setArguments(bundle);
                    }
                    return secondFragment;
                default:
                    if (allFragment == null) {
                        allFragment = new AdvSubFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt(AdvSubFragment.TYPE_KEY, AdvFragment.TAB_ALL);
                        allFragment.setArguments(bundle);
                    }
                    return allFragment;
            }
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
