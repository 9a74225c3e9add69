/*
 * Loads the jobs for an area chosen by name and shows them in a refreshable list. loadJobList
 * turns the name into an id, then asks the job server for that area's jobs. Success sets the jobs
 * and stops the refresh; failure only stops it.
 */
package com.tortenex.collegeinfo.mvp.job;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.bean.Job;
import com.tortenex.collegeinfo.http.job.JobServer;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.view.job.JobListFragment;

import java.util.List;

public class JobListPresenter extends XPresent<JobListFragment> {

    public JobListPresenter() {

    }

    public void loadJobList(String areaName) {
        // The name is mapped to an id by SessionState before the request, and the server call
        // receives only that id, never the name.
        int areaId = SessionState.getCollegeIdByName(areaName);

        JobServer.getInstance().loadJobsByArea(areaId, true, getV().getLifecycleProvider(), new MyCallback() {
            @Override
            public void onSuccess(Object result) {
                handleJobs((List<Job>)result);
            }

            @Override
            public void onFail() {
                try {
                    getV().stopRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void handleJobs(List<Job> jobs) {
        // setJobs runs before stopRefresh; if setJobs throws, the exception is printed and the
        // indicator is not stopped.
        try {
            getV().setJobs(jobs);
            getV().stopRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
