/*
 * Shows the company home tab: it binds the Company to the layout, runs an image banner over the
 * company's images and offers pull-to-refresh. The Company must be set through setCompany before
 * initData runs, since initData and loadData read it directly. A refresh asks CompanyInfoPresenter
 * to reload by the company id, and stopRefresh ends the pull indicator.
 */
package com.tortenex.collegeinfo.mvp.view.job;

import android.os.Bundle;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.CompanyInfoBinding;
import com.tortenex.collegeinfo.http.bean.Company;
import com.tortenex.collegeinfo.mvp.job.CompanyInfoPresenter;
import com.tortenex.collegeinfo.mvp.utils.BannerImageLoader;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

/**
 * 公司详情，主页
 */
public class CompanyInfoFragment extends BaseFragment{

    private CompanyInfoBinding binding;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_company_info;
    }

    private Company company;

    public void setCompany(Company company) {
        this.company = company;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        autoLoad = false;
        binding = (CompanyInfoBinding) getBinding();
        binding.refreshLayout.setOnRefreshListener(CompanyInfoRefreshListener.create(this));
        binding.refreshHeader.setPullStr(getString(R.string.pull_to_refresh));
        binding.refreshHeader.setRefreshingStr(getString(R.string.refreshing));
        binding.refreshHeader.setReleaseStr(getString(R.string.release_to_refresh));
        binding.refreshHeader.setCompleteStr(getString(R.string.refresh_complete));
        // Fills the view from the company already held, so the tab shows content before any
        // request is made.
        showCompany(company);
        binding.setCompany(company);
        binding.banner.setImageLoader(new BannerImageLoader())
                .setDelayTime(3000)
                .setImages(company.getImages())
                .start();
    }

    @Override
    public void loadData() {
        CompanyInfoPresenter companyInfoPresenter = (CompanyInfoPresenter) getPresenter();
        // Uses the id of the stored company field, which only setCompany changes.
        companyInfoPresenter.loadCompanyInfo(company.getId());
    }

    @Override
    public CompanyInfoPresenter newPresenter() {
        return new CompanyInfoPresenter();
    }

    public void stopRefresh() {
        binding.refreshLayout.refreshComplete();
    }

    /**
     * Rebinds the layout and restarts the banner with the given company's images, switching every
     * 3000 ms. It does not replace the stored company field, so a later refresh still uses the id
     * set through setCompany.
     */
    public void showCompany(Company company) {
        binding.setCompany(company);
        binding.banner.setImageLoader(new BannerImageLoader())
                .setDelayTime(3000)
                .setImages(company.getImages())
                .start();
    }
}
