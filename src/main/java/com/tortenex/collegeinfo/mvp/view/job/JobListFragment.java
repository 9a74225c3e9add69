/*
 * Shows a pull-to-refresh list of jobs for one name taken from the fragment arguments, and that
 * name is also the title. loadData passes the name to JobListPresenter, setJobs fills the list and
 * stopRefresh ends the pull state. Tapping a row posts BusEvent 30 with that row's Job.
 */
package com.tortenex.collegeinfo.mvp.view.job;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.FragSingleRecyclerBinding;
import com.tortenex.collegeinfo.databinding.JobListBinding;
import com.tortenex.collegeinfo.http.bean.Job;
import com.tortenex.collegeinfo.mvp.job.JobListPresenter;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;
import com.tortenex.collegeinfo.mvp.utils.TitleBarModel;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

import java.util.List;

public class JobListFragment extends BaseFragment {
    public static final String PROVINCE_NAME_KEY = "PROVINCE_NAME";

    @Override
    public Object createPresenter() {
        return newPresenter();
    }

    @Override
    public void initView(Bundle state) {
        binding = (FragSingleRecyclerBinding) getBinding();
        // A null arguments bundle throws here. A missing key leaves provinceName null, and that
        // null is then used for both the title and the load.
        provinceName = getArguments().getString(JobListFragment.PROVINCE_NAME_KEY);
        binding.commonTitle.setTitleModel(new TitleBarModel(provinceName));
        binding.commonTitle.setHandler(navigationListener);

        jobAdapter = new BaseRecyclerAdapter<>(getActivity(), R.layout.item_job_list);
        // Inside this lambda, binding is the row's binding parameter and shadows the fragment
        // field.
        jobAdapter.setBinder((binding, position) -> {
            JobListBinding bind = (JobListBinding) binding;
            bind.setJob(jobAdapter.getItem(position));
            bind.root.setOnClickListener(v -> {
                Bundle aBundle = new Bundle();
                // The Job is read from the adapter at click time and stored under the literal key
                // "JOB".
                aBundle.putSerializable("JOB", jobAdapter.getItem(position));

                cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(30, aBundle));
            });
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(jobAdapter);

        // Each pull reloads for the same provinceName that initView read.
        binding.refreshLayout.setOnRefreshListener(() ->
                loadData()
        );

        binding.refreshHeader.setPullStr(getString(R.string.pull_to_refresh));
        binding.refreshHeader.setRefreshingStr(getString(R.string.refreshing));
        binding.refreshHeader.setReleaseStr(getString(R.string.release_to_refresh));
        binding.refreshHeader.setCompleteStr(getString(R.string.refresh_complete));
    }

    public void setJobs(List<Job> jobs) {
        // Replaces all rows and redraws the whole list.
        jobAdapter.setItems(jobs);
        jobAdapter.notifyDataSetChanged();
    }

    public void stopRefresh() {
        binding.refreshLayout.refreshComplete();
    }


    /************* 获取逻辑与绑定View的逻辑 *************/

    private String provinceName;
    private FragSingleRecyclerBinding binding;
    /**
     * Package-visible so that JobListBindListener and JobListItemClickListener can read the rows.
     */
    BaseRecyclerAdapter<Job, JobListBinding> jobAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_single_recycler;
    }

    /**
     * provinceName is set in initView and is null before that runs.
     */
    @Override
    public void loadData() {
        ((JobListPresenter) getPresenter()).loadJobList(provinceName);
    }

    public JobListPresenter newPresenter() {
        return new JobListPresenter();
    }
}
