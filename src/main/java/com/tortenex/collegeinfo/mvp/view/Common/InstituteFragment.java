/*
 * Shows one institute as a title bar over a tab pager. initData takes either a serialized
 * Institute or a bare id from the arguments, and loadData then asks InstitutePresenter for the
 * institute by id or for the majors of the given institute. showInstitute and showMajors take the
 * loaded data: the first fills the title bar and binding, and the second splits the majors by
 * grade and installs a fresh TabPagerAdapter. The adapter builds child fragments lazily, keeps
 * them in this fragment's fields and reads the major lists and music stored here.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.FragmentInstituteScrollableBinding;
import com.tortenex.collegeinfo.http.bean.Institute;
import com.tortenex.collegeinfo.http.bean.Major;
import com.tortenex.collegeinfo.http.bean.Music;
import com.tortenex.collegeinfo.http.bean.NotFree;
import com.tortenex.collegeinfo.util.CommonUtils;
import com.tortenex.collegeinfo.mvp.presenter.InstitutePresenter;
import com.tortenex.collegeinfo.mvp.utils.TabLayoutUtil;
import com.tortenex.collegeinfo.mvp.utils.TitleBarModel;
import com.tortenex.collegeinfo.mvp.utils.selection.SwitchItem;
import com.tortenex.collegeinfo.mvp.view.Base.BaseActivity;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class InstituteFragment extends BaseFragment {

    public static final String INSTITUTE_TYPE_KEY = "institute";
    public static final String INSTITUTE_ID_EXTRA = "INSTITUTE_ID";
    public static final int DEFAULT_PAGE = 0;

    private static final String GRADE_LABEL_0 = "专科专业";
    private static final String GRADE_LABEL_1 = "本科专业";
    private static final String GRADE_LABEL_2 = "硕士专业";

    private static final long SHORT_DELAY_MS = 100L;
    private static final long LONG_DELAY_MS = 1000L;

    /**
     * Cast from BaseFragment's getBinding in initData; every later UI call goes through it.
     */
    FragmentInstituteScrollableBinding binding;
    private Institute institute;
    private int instituteId;
    private String introduce;
    private Music music;
    /**
     * Cleared and refilled in place by setupMajorTabs and handed by reference to the major tabs,
     * whose showMajors pads the same list objects with empty Majors.
     */
    private List<Major> juniorMajors = new ArrayList<>();
    private List<Major> bachelorMajors = new ArrayList<>();
    private List<Major> masterMajors = new ArrayList<>();
    private List<NotFree> notFrees = new ArrayList<>();

    /**
     * Created on first getItem and kept, so a later setupMajorTabs reuses the same child instances
     * instead of building new ones.
     */
    private InstituteInfoFragment infoFragment;
    private InstituteMajorListFragment juniorMajorFragment;
    private InstituteMajorListFragment bachelorMajorFragment;
    private InstituteMajorListFragment masterMajorFragment;
    private InstituteNotFreeFragment notFreeFragment;

    /**
     * True once initData has a positive id, which sends loadData down the fetch-by-id path.
     */
    private boolean loadById = false;

    private boolean hasPendingRefresh = false;
    private boolean hasPendingSave = false;
    private boolean hasPendingLoad = false;

    private int selectedTab = -1;

    @Override
    public Object newPresenter() {
        return createPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing bundle or id extra leaves instituteId at 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            institute = (Institute) bundle.getSerializable(INSTITUTE_TYPE_KEY);
            instituteId = bundle.getInt(INSTITUTE_ID_EXTRA, 0);
        }

        // 初始化View和基础配置
        binding = (FragmentInstituteScrollableBinding) getBinding();
        // A passed institute overrides the id extra: extra 5 with an institute of id 12 gives 12.
        if (institute != null) {
            instituteId = institute.getId();
        }
        // A paid tab restored with this page, as after a rotation, skips getItem, so it gets the
        // id here, before its view loads.
        for (Fragment tab : getChildFragmentManager().getFragments()) {
            if (tab instanceof InstituteNotFreeFragment) {
                ((InstituteNotFreeFragment) tab).setInstituteId(instituteId);
            }
        }

        // With no usable id, loadData falls back to loadMajors(institute). A by-id load without an
        // object gets its title bar later, in showInstitute.
        if (instituteId > 0) {
            loadById = true;
            if (institute != null) {
                setupTitleBar();
            }
        }
    }

    /**
     * Needs a non-null institute. The share icon appears only for a playable music URL, and
     * onLeftClick repeats that check, so a tap with no icon does nothing.
     */
    private void setupTitleBar() {
        TitleBarModel titleBarModel = new TitleBarModel(institute.getName());
        if (CommonUtils.hasPlayableUrl(institute.getMusic())) {
            titleBarModel.setLeftImage(R.mipmap.icon_share);
        }
        titleBarModel.setRightImage(R.mipmap.icon_back_to_mainview);
        binding.titleInclude.setTitleModel(titleBarModel);
        binding.titleInclude.setHandler(navigationListener);
    }

    private boolean canUpdateUi() {
        return true;
    }

    /**
     * Grades 0, 1 and 2 go to the junior, bachelor and master lists; null entries and other grades
     * are dropped. Grades [1, 1, 2] give four tabs: intro, bachelor, master and paid listening.
     */
    private void setupMajorTabs(List<Major> majors) {
        juniorMajors.clear();
        bachelorMajors.clear();
        masterMajors.clear();

        if (majors != null) {
            for (Major major : majors) {
                if (major == null) {
                    continue;
                }
                switch (major.getGrade()) {
                    case 0:
                        juniorMajors.add(major);
                        break;
                    case 1:
                        bachelorMajors.add(major);
                        break;
                    case 2:
                        masterMajors.add(major);
                        break;
                    default:
                        break;
                }
            }
        }

        List<String> titles = new ArrayList<>();
        titles.add("简介");
        if (juniorMajors.size() != 0) {
            titles.add(GRADE_LABEL_0);
        }

        if (bachelorMajors.size() != 0) {
            titles.add(GRADE_LABEL_1);
        }

        if (masterMajors.size() != 0) {
            titles.add(GRADE_LABEL_2);
        }
        titles.add("精品收听");

        // The titles list fixes the tab count, so the intro tab is always first and the paid tab
        // always last.
        TabPagerAdapter tabAdapter = new TabPagerAdapter(getChildFragmentManager(), titles);
        binding.viewPager.setAdapter(tabAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(0);
        // Posted so the margins are applied after the tab layout has built its tab views for the
        // new adapter.
        binding.tabLayout.post(() -> TabLayoutUtil.setTabMargins(binding.tabLayout, 10, 10));
    }

    @Override
    public void loadData() {
        if (loadById) {
            ((InstitutePresenter) getPresenter()).loadInstitute(instituteId);
        } else {
            ((InstitutePresenter) getPresenter()).loadMajors(institute);
        }
    }

    public void showInstitute(Institute institute) {
        this.institute = institute;
        // Music and introduce are cached so getItem can pass the music to the intro tab.
        instituteId = institute.getId();
        setupTitleBar();
        if (canUpdateUi()) {
            music = institute.getMusic();
            introduce = institute.getIntroduce();
            binding.setInstitute(institute);
        }
    }

    public void showMajors(List<Major> majorList) {
        setupMajorTabs(majorList);
    }

    @Override
    public void onRightClick(View view) {
        // Posts SwitchItem on the shared event bus; what it switches to is decided by its
        // subscribers.
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new SwitchItem());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_institute_scrollable;
    }

    public InstitutePresenter createPresenter() {
        return new InstitutePresenter();
    }

    @Override
    public void onLeftClick(View view) {
        if (institute != null && CommonUtils.hasPlayableUrl(institute.getMusic())) {
            ((BaseActivity) getActivity()).shareMusic(institute.getMusic());
        }
    }


    /**
     * ViewPager适配器：简介、按学历分组的专业列表、精品收听
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        private List<String> titles;

        public TabPagerAdapter(FragmentManager fm, List<String> titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            // The intro tab's arguments are rebuilt on every call, so it gets the institute and
            // music current at that moment.
            if (position == 0) {
                // 简介tab
                if (infoFragment == null) {
                    infoFragment = new InstituteInfoFragment();
                }
                Bundle args = new Bundle();
                args.putSerializable(InstituteInfoFragment.INSTITUTE_KEY, institute);
                args.putSerializable(InstituteInfoFragment.MUSIC_KEY, music);
                infoFragment.setArguments(args);
                return infoFragment;
            } else if (position == getCount() - 1) {
                // 精品收听tab
                if (notFreeFragment == null) {
                    notFreeFragment = new InstituteNotFreeFragment();
                    notFreeFragment.setInstituteId(instituteId);
                }
                return notFreeFragment;
            } else {
                // 专业列表tab
                if (position == 1) {
                    if (juniorMajorFragment == null) {
                        juniorMajorFragment = new InstituteMajorListFragment();
                        fillMajorList(juniorMajorFragment, position);
                    }
                    return juniorMajorFragment;
                } else if (position == 2) {
                    if (bachelorMajorFragment == null) {
                        bachelorMajorFragment = new InstituteMajorListFragment();
                        fillMajorList(bachelorMajorFragment, position);
                    }
                    return bachelorMajorFragment;
                } else {
                    if (masterMajorFragment == null) {
                        masterMajorFragment = new InstituteMajorListFragment();
                        fillMajorList(masterMajorFragment, position);
                    }
                    return masterMajorFragment;
                }
            }
        }


        /**
         * A title that matches no grade label leaves the fragment's list unchanged.
         */
        private void fillMajorList(InstituteMajorListFragment fragment, int position) {
            if (GRADE_LABEL_0.equals(titles.get(position))) {
                fragment.showMajors(juniorMajors);
            } else if (GRADE_LABEL_1.equals(titles.get(position))) {
                fragment.showMajors(bachelorMajors);
            } else if (GRADE_LABEL_2.equals(titles.get(position))) {
                fragment.showMajors(masterMajors);
            }
        }


        /**
         * Major tabs restored with this page, as after a rotation, skip getItem, so they get their
         * grade's majors here.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object tab = super.instantiateItem(container, position);
            if (tab instanceof InstituteMajorListFragment) {
                fillMajorList((InstituteMajorListFragment) tab, position);
            }
            return tab;
        }

        @Override
        public int getCount() {
            // A null titles list gives zero pages.
            return titles == null ? 0 : titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles == null ? "" : titles.get(position);
        }
    }
}
