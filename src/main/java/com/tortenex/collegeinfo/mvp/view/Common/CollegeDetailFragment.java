/*
 * Shows one college's detail page with a title bar, a horizontal tag list and three tabs in a
 * ViewPager: info, institutes and not-free. The arguments supply a College, an id, or both.
 * initViews settles the id and draws the title bar at once only when a College was passed.
 * loadData asks the presenter for the detail by that id. setCollege builds the tag list and pager
 * from the college it receives, so the tab pages appear only after that call. Title bar clicks
 * share the college's music from the left icon and post a SwitchItem from the right icon.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.CollegeDetailBinding;
import com.tortenex.collegeinfo.databinding.ItemCollegeDetailTagBinding;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.mvp.presenter.CollegeDetailPresenter;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;
import com.tortenex.collegeinfo.mvp.utils.TabLayoutUtil;
import com.tortenex.collegeinfo.mvp.utils.TitleBarModel;
import com.tortenex.collegeinfo.mvp.utils.selection.SwitchItem;
import com.tortenex.collegeinfo.mvp.view.Base.BaseActivity;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;
import com.tortenex.collegeinfo.util.CommonUtils;

public class CollegeDetailFragment extends BaseFragment {

    public static final String ARG_COLLEGE = "college";
    public static final String ARG_COLLEGE_ID = "collegeid";
    /**
     * Set only when initViews finds a College or a positive id in the arguments. setupToolbar and
     * setupViews read it.
     */
    CollegeDetailBinding binding;
    BaseRecyclerAdapter<String, ItemCollegeDetailTagBinding> tagAdapter;
    private CollegeInfoFragment infoFragment;
    private CollegeInstitutesFragment institutesFragment;
    private CollegeNotFreeFragment notFreeFragment;
    private College college;
    /**
     * Zero means no id. loadData calls the presenter only when the id is above zero.
     */
    private int collegeId;
    /**
     * Tab indexes for the pager adapter. Any index other than TAB_INSTITUTES or TAB_NOT_FREE
     * yields the info page.
     */
    public static final int TAB_INFO = 0;
    public static final int TAB_INSTITUTES = 1;
    public static final int TAB_NOT_FREE = 2;

    @Override
    public void initViews(Bundle savedInstanceState) {
        final Bundle bundle = getArguments();
        if(bundle != null){
            college = (College) bundle.getSerializable(ARG_COLLEGE);
            collegeId = bundle.getInt(ARG_COLLEGE_ID,0);
            // A passed College's own id replaces ARG_COLLEGE_ID. For example, a college with id 12
            // and a collegeid of 7 loads 12.
            if(college != null || collegeId > 0){
                if(college != null){
                    collegeId = college.getId();
                }
            }else{
                return;
            }
        }else{
            return;
        }

        binding = (CollegeDetailBinding) getBinding();

        // With only an id, the title bar waits for setCollege, because its title comes from the
        // College.
        if(college != null){
            setupToolbar();
        }
    }

    private void setupToolbar(){
        TitleBarModel titleModel = new TitleBarModel(college.getName());
        // The share icon is shown under the same playable-URL check that onLeftClick uses before
        // sharing.
        if(CommonUtils.hasPlayableUrl(college.getMusic())){
            titleModel.setLeftImage(R.mipmap.icon_share);
        }
        titleModel.setRightImage(R.mipmap.icon_back_to_mainview);
        binding.commonTitle.setTitleModel(titleModel);
        binding.commonTitle.setHandler(navigationListener);
    }

    private void setupViews(){
        setupToolbar();
        binding.setCollege(college);

        tagAdapter = new BaseRecyclerAdapter<>(getActivity(), R.layout.item_college_detail_tag);
        tagAdapter.setItems(college.getTags());
        tagAdapter.notifyDataSetChanged();
        // The binder reads each tag string back from tagAdapter by position through bindTag.
        tagAdapter.setBinder(CollegeDetailItemCallback.create(this));
        binding.tagRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.tagRecycler.setAdapter(tagAdapter);

        // The child fragment manager ties the tab pages to this fragment's lifecycle, not the
        // activity's.
        CollegeDetailPagerAdapter adapter = new CollegeDetailPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.viewPager.setCurrentItem(TAB_INFO);
        // Posting to the tab layout defers the margin change until the tabs created by
        // setupWithViewPager exist.
        binding.tabLayout.post(CollegeDetailRunnable.create(this));
    }

    static void bindTag(CollegeDetailFragment fragment, ItemCollegeDetailTagBinding tagBinding, int position) {
        tagBinding.setText(fragment.tagAdapter.getItem(position));
    }

    // Runs after the tab layout has been laid out.
    static void adjustTabIndicator(CollegeDetailFragment fragment) {
        TabLayoutUtil.setTabMargins(fragment.binding.tabLayout, 20, 20);
    }

    @Override
    public void loadData() {
        if(collegeId>0){
            ((CollegeDetailPresenter)getPresenter()).loadCollegeDetail(collegeId);
        }
    }

    /**
     * A null college is ignored. Each non-null call rebuilds the title bar, the tag list and the
     * pager.
     */
    public void setCollege(College college){
        if(college != null){
            this.college = college;
            setupViews();
        }
    }

    @Override
    public void onLeftClick(View v) {
        if(college!=null && CommonUtils.hasPlayableUrl(college.getMusic())){
            ((BaseActivity)getActivity()).shareMusic(college.getMusic());
        }
    }

    @Override
    public void onRightClick(View v) {
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new SwitchItem());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_college_detail;
    }

    @Override
    public CollegeDetailPresenter createPresenter() {
        return new CollegeDetailPresenter();
    }

    /**
     * Each page is created on its first request with the college current at that moment as its
     * argument. It is then reused from the outer fields.
     */
    private class CollegeDetailPagerAdapter extends FragmentPagerAdapter {
        private String[] titles;

        public CollegeDetailPagerAdapter(FragmentManager fm) {
            super(fm);
            // The page count is the length of this array. Its order must match TAB_INFO,
            // TAB_INSTITUTES and TAB_NOT_FREE, because getItem maps positions by those constants.
            titles = getResources().getStringArray(R.array.college_detail_titles);
        }

        @Override
        public Fragment getItem(int position) {
            BaseFragment fragment = null;
            switch (position){
                case TAB_INSTITUTES:
                    if(institutesFragment == null){
                        institutesFragment = new CollegeInstitutesFragment();
                        Bundle args = new Bundle();
                        args.putSerializable(ARG_COLLEGE, college);
                        institutesFragment.setArguments(args);
                    }
                    fragment = institutesFragment;
                    break;
                case TAB_NOT_FREE:
                    if(notFreeFragment == null){
                        notFreeFragment = new CollegeNotFreeFragment();
                        Bundle args = new Bundle();
                        args.putSerializable(ARG_COLLEGE, college);
                        notFreeFragment.setArguments(args);
                    }
                    fragment = notFreeFragment;
                    break;
                default:
                    if(infoFragment == null){
                        infoFragment = new CollegeInfoFragment();
                        Bundle args = new Bundle();
                        args.putSerializable(ARG_COLLEGE, college);
                        infoFragment.setArguments(args);
                    }
                    fragment = infoFragment;
                    break;
            }
            return fragment;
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
