/*
 * Shows a banner carousel above a two-tab pager, a college-category page and a major-category
 * page. Both tabs are ClassificationSubFragment instances, told apart by a boolean argument. The
 * first lazy load also starts the college page's load, and every lazy load asks the presenter for
 * banners. The results come back through setBanners. A type 0 MessageEvent on the shared bus
 * reloads the banners; a sub-page posts one after its own pull-to-refresh.
 */
package com.tortenex.collegeinfo.mvp.view.Classification;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.FragmentClassificationBinding;
import com.tortenex.collegeinfo.http.bean.Banner;
import com.tortenex.collegeinfo.mvp.classification.ClassificationPresenter;
import com.tortenex.collegeinfo.mvp.utils.BannerImageLoader;
import com.tortenex.collegeinfo.mvp.utils.DataUtils;
import com.tortenex.collegeinfo.mvp.utils.TabLayoutUtil;
import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ClassificationFragment extends BaseFragment<ClassificationPresenter> {
    /**
     * Tab indexes. getItem maps TAB_COLLEGE to the college page and every other position,
     * including TAB_MAJOR, to the major page.
     */
    public static final int TAB_COLLEGE = 0;
    public static final int TAB_MAJOR = 1;
    FragmentClassificationBinding binding;
    List<Banner> banners;
    /**
     * Both pages are cached here so getItem returns the same instance each time and onLazyLoad can
     * reach the college page directly.
     */
    private ClassificationSubFragment collegeFragment;
    private ClassificationSubFragment majorFragment;
    /**
     * Set true again by initViews, so each new view gets one extra college-page load on its first
     * lazy load.
     */
    private boolean firstLoad = true;

    @Override
    public ClassificationPresenter newPresenter() {
        return new ClassificationPresenter();
    }

    @Override
    protected void onLazyLoad() {
        // Example: on the first call the college page and the banners load; on the second call
        // only the banners reload.
        if (firstLoad) {
            firstLoad = false;
            // If the adapter has not created page 0 yet, this call is skipped, but firstLoad is
            // still cleared.
            if (collegeFragment != null) {
                collegeFragment.loadData();
            }
        }
        loadData();
    }

    @Override
    public void loadData() {
        getPresenter().loadBanners();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        lazyLoaded = false;
        // Reset here so the first-load path in onLazyLoad runs again for a recreated view.
        firstLoad = true;
        binding = (FragmentClassificationBinding) getBinding();

        // Uses the child fragment manager so the two pages are nested in, and follow, this
        // fragment.
        ClassificationPagerAdapter fragmentPagerAdapter = new ClassificationPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(fragmentPagerAdapter);

        // The tab labels come from the adapter's getPageTitle, that is, from the titles array.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.viewPager.setCurrentItem(0);
        // Deferred with post so the tabs created by setupWithViewPager exist before their margins
        // are changed.
        binding.tabLayout.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutUtil.setTabMargins(binding.tabLayout, 40, 40);
            }
        });
        // leftPage and rightPage switch directly to pages 0 and 1.
        binding.leftPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(0);
            }
        });
        binding.rightPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(1);
            }
        });
        // Called on every initViews, so a recreated view subscribes again and stores the new
        // subscription in disposable.
        subscribeRefreshEvent();
    }

    /**
     * A list that DataUtils reports as empty leaves both the stored banners and the running
     * carousel unchanged.
     */
    public void setBanners(List<Banner> banners) {
        if (!DataUtils.isEmptyCollection(banners)) {
            this.banners = banners;
            // The URLs keep the banners' order, so a carousel position is also an index into
            // banners.
            List<String> images = new ArrayList<>(banners.size());
            for (Banner banner : this.banners) {
                images.add(banner.getImageUrl());
            }
            // Slides change every 3000 ms.
            binding.banner.setImageLoader(new BannerImageLoader()).setDelayTime(3000).setImages(images).setImageLoader(new BannerImageLoader()).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Reads the field at click time and bounds-checks it, because setBanners may
                    // have replaced the list since this listener was created.
                    List<Banner> shown = ClassificationFragment.this.banners;
                    if (shown != null && position >= 0 && position < shown.size()) {
                        if (!TextUtils.isEmpty(shown.get(position).getActionUrl())) {

                        }
                    }
                }
            }).start();
        }
    }

    private void subscribeRefreshEvent() {
        // Events are observed on the main thread, so loadData and the views it updates run there
        // whatever thread posted the event.
        disposable = cn.droidlover.xdroidmvp.event.BusProvider.getBus().toObservable(MessageEvent.class).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // event type 0 asks the page to reload
                if (((MessageEvent) o).getType() == 0) {
                    loadData();
                }
            }
        });
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classification;
    }

    private class ClassificationPagerAdapter extends FragmentPagerAdapter {
        /**
         * The page count is titles.length. Because getItem sends every position other than 0 to
         * the major page, a third title would show the major page a second time.
         */
        private String[] titles = getResources().getStringArray(R.array.classify_frag_titles);

        public ClassificationPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            ClassificationSubFragment classificationSubFragment;
            switch (position) {
                case TAB_COLLEGE:
                    if (collegeFragment == null) {
                        collegeFragment = new ClassificationSubFragment();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean(ClassificationSubFragment.ARG_IS_COLLEGE, true);
                        collegeFragment.setArguments(bundle);
                    }
                    classificationSubFragment = collegeFragment;
                    break;
                default:
                    if (majorFragment == null) {
                        majorFragment = new ClassificationSubFragment();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean(ClassificationSubFragment.ARG_IS_COLLEGE, false);
                        majorFragment.setArguments(bundle);
                    }
                    classificationSubFragment = majorFragment;
                    break;
            }
            return classificationSubFragment;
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
