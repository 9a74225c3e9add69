/*
 * Shows one company passed in the arguments under COMPANY_KEY, with its name in the title bar and
 * a ViewPager holding an info tab and a job list tab. Both tab fragments read the company when
 * they load, so initData hands it to tabs the child fragment manager already holds, and the pager
 * adapter hands it to newly made ones. This page loads no data itself: loadData is empty and
 * newPresenter returns null, so each tab loads its own data.
 */
package com.tortenex.collegeinfo.mvp.view.job;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.CompanyDetailBinding;
import com.tortenex.collegeinfo.http.bean.Company;
import com.tortenex.collegeinfo.mvp.job.JobPresenter;
import com.tortenex.collegeinfo.mvp.utils.TabLayoutUtil;
import com.tortenex.collegeinfo.mvp.utils.TitleBarModel;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

/**
 * 公司详情
 */
public class CompanyDetailFragment extends BaseFragment{
    CompanyDetailBinding binding;
    private CompanyInfoFragment infoFragment;
    private CompanyJobListFragment jobListFragment;
    private Company company;
    public static final String COMPANY_KEY = "COMPANY";
    public static final int TAB_INFO = 0;
    public static final int TAB_JOBS = 1;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_company_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        company = (Company) bundle.getSerializable(COMPANY_KEY);
        // Without a company the page goes back and skips all view setup, since every later step
        // reads the company.
        if (company == null) {
            performBack();
            return;
        }
        binding = (CompanyDetailBinding) getBinding();
        binding.commonTitle.setTitleModel(new TitleBarModel(company.getName()));
        binding.commonTitle.setHandler(navigationListener);

        // Tabs restored with this page, as after a rotation, skip getItem, so they get the
        // company here.
        for (Fragment tab : getChildFragmentManager().getFragments()) {
            if (tab instanceof CompanyInfoFragment) {
                ((CompanyInfoFragment) tab).setCompany(company);
            } else if (tab instanceof CompanyJobListFragment) {
                ((CompanyJobListFragment) tab).setCompany(company);
            }
        }
        CompanyPagerAdapter adapter = new CompanyPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.viewPager.setCurrentItem(0);

        // Posted so margins of 30 and 30 are set after setupWithViewPager has made the tabs, as on
        // the advert page.
        binding.tabLayout.post(() -> TabLayoutUtil.setTabMargins(binding.tabLayout, 30, 30));
    }

    @Override
    public void loadData() {

    }

    @Override
    public JobPresenter newPresenter() {
        return null;
    }

    /**
     * Makes each tab on first request and caches it. TAB_JOBS gives the job list and every other
     * position gives the info tab; the tab count follows the length of the company_titles array.
     */
    private class CompanyPagerAdapter extends FragmentPagerAdapter {
        private String[] titles;

        public CompanyPagerAdapter(FragmentManager fm) {
            super(fm);
            titles = getResources().getStringArray(R.array.company_titles);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case TAB_JOBS:
                    if (jobListFragment == null) {
                        jobListFragment = new CompanyJobListFragment();
                        // The company is set right after the fragment is made, before its own
                        // initData or loadData can read it.
                        jobListFragment.setCompany(company);
                    }
                    return jobListFragment;
                default:
                    if (infoFragment == null) {
                        infoFragment = new CompanyInfoFragment();
                        infoFragment.setCompany(company);
                    }
                    return infoFragment;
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
