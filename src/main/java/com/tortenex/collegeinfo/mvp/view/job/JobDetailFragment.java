/*
 * Shows one job passed under JOB_KEY, with a company section that SHOW_COMPANY_KEY can turn off.
 * loadData fetches the full job when its introduction is empty; otherwise it binds the job at once
 * and fetches only its company by companyID. setJob and setCompany each store a value and bind it
 * to the layout. Tapping the company section posts the stored company on the event bus as a
 * BusEvent with code 29 under CompanyDetailFragment.COMPANY_KEY.
 */
package com.tortenex.collegeinfo.mvp.view.job;

import android.os.Bundle;
import android.text.TextUtils;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.FragmentJobDetailBinding;
import com.tortenex.collegeinfo.http.bean.Company;
import com.tortenex.collegeinfo.http.bean.Job;
import com.tortenex.collegeinfo.mvp.job.JobDetailPresenter;
import com.tortenex.collegeinfo.mvp.utils.TitleBarModel;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;
import com.tortenex.collegeinfo.mvp.view.Base.MyApplication;

/**
 * 招聘信息详情
 */
public class JobDetailFragment extends BaseFragment{

    private FragmentJobDetailBinding binding;
    private Job job;
    /**
     * Package-visible and set only through setCompany. The company click listener reads it at tap
     * time, so it is null until setCompany has run.
     */
    Company company;
    private boolean showCompany;
    public static final String JOB_KEY = "JOB";
    public static final String SHOW_COMPANY_KEY = "SHOW_COMPANY";
    @Override
    public int getLayoutId() {
        return R.layout.fragment_job_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        job = (Job) bundle.getSerializable(JOB_KEY);
        if (job == null) {
            performBack();
        }
        // An absent key gives true, so the company section shows unless a sender passes false, as
        // CompanyJobListFragment does. The layout's enabled flag follows this value.
        showCompany = bundle.getBoolean(SHOW_COMPANY_KEY, true);
        binding = (FragmentJobDetailBinding) getBinding();
        binding.titleInclude.setTitleModel(new TitleBarModel("详情"));
        binding.titleInclude.setHandler(navigationListener);
        binding.setEnabled(showCompany);
        binding.companyLayout.setOnClickListener(view -> {
            Bundle companyBundle = new Bundle();
            companyBundle.putSerializable(CompanyDetailFragment.COMPANY_KEY, company);
            cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(29, companyBundle));
        });
        MyApplication.getInstance().showWaiting(null);
    }

    @Override
    public void loadData() {
        // An empty introduction is treated as a job not yet loaded, so the full detail is
        // requested by id. A job that has one is shown at once, and only its company is fetched.
        if (TextUtils.isEmpty(job.getIntroduce())) {
            JobDetailPresenter jobDetailPresenter = (JobDetailPresenter) getPresenter();
            jobDetailPresenter.loadJobDetail(job.getId());
        } else {
            setJob(job);
            JobDetailPresenter jobDetailPresenter = (JobDetailPresenter) getPresenter();
            jobDetailPresenter.loadCompany(job.getCompanyID());
        }
    }

    @Override
    public JobDetailPresenter newPresenter() {
        return new JobDetailPresenter();
    }

    public void setCompany(Company company) {
        this.company = company;
        binding.setCompany(company);
    }

    public void setJob(Job job) {
        this.job = job;
        binding.setJob(job);
    }
}
