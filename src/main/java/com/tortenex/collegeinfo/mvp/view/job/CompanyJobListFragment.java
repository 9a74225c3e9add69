/*
 * Lists the jobs of one company in a pull-to-refresh RecyclerView, loading them through
 * CompanyJobsPresenter by the company id on every lazy load or pull. The company must be set
 * through setCompany before loading, as CompanyDetailFragment does. Results come back through
 * showJobs, and stopRefresh ends the pull indicator. Tapping a row posts that job on the event bus
 * for the detail page.
 */
package com.tortenex.collegeinfo.mvp.view.job;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.CompanyJobItemBinding;
import com.tortenex.collegeinfo.databinding.FragSingleRecyclerWithoutToolbarBinding;
import com.tortenex.collegeinfo.http.bean.Company;
import com.tortenex.collegeinfo.http.bean.Job;
import com.tortenex.collegeinfo.mvp.job.CompanyJobsPresenter;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

import java.util.List;

/**
 * 该公司的招聘列表
 */
public class CompanyJobListFragment extends BaseFragment {

    private FragSingleRecyclerWithoutToolbarBinding binding;
    /**
     * Package-visible, and read by position in the row binder below.
     */
    BaseRecyclerAdapter<Job, CompanyJobItemBinding> adapter;
    private Company company;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_single_recycler_without_toolbar;
    }

    public void setCompany(Company company) {
        this.company = company;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        binding = (FragSingleRecyclerWithoutToolbarBinding) getBinding();
        adapter = new BaseRecyclerAdapter<>(getActivity(), R.layout.item_company_job_list);
        // The binder runs on every bind of a row, so each bind installs a new click listener that
        // captures that row's current position.
        adapter.setBinder((itemBinding, position) -> {
            CompanyJobItemBinding jobBinding = (CompanyJobItemBinding) itemBinding;
            jobBinding.setJob(adapter.getItem(position));
            // opens the job detail without the company section
            jobBinding.itemLayout.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                // The job is read from the adapter when the row is tapped, using the position
                // captured at bind time.
                bundle.putSerializable(JobDetailFragment.JOB_KEY, adapter.getItem(position));
                bundle.putBoolean(JobDetailFragment.SHOW_COMPANY_KEY, false);
                // Posted on the xdroidmvp bus as a BusEvent with code 30. The keys match the ones
                // JobDetailFragment reads in initData.
                cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(30, bundle));
            });
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(CompanyJobRefreshListener.create(this));
    }

    @Override
    protected void onLazyLoad() {
        // Reloads on every lazy load, unlike the all-type advert tab.
        loadData();
    }

    @Override
    public void loadData() {
        CompanyJobsPresenter companyJobsPresenter = (CompanyJobsPresenter) getPresenter();
        companyJobsPresenter.loadCompanyJobs(company.getId());
    }

    @Override
    public CompanyJobsPresenter newPresenter() {
        return new CompanyJobsPresenter();
    }

    public void stopRefresh() {
        binding.refreshLayout.refreshComplete();
    }

    public void showJobs(List<Job> jobs) {
        adapter.setItems(jobs);
        adapter.notifyDataSetChanged();
    }
}
