/*
 * Loads the jobs posted by one company from the job server and shows them in a refreshable list.
 * On success, handleJobs passes the list to showJobs and then stops the refresh. On failure, only
 * the refresh indicator is stopped.
 */
package com.tortenex.collegeinfo.mvp.job;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.bean.Job;
import com.tortenex.collegeinfo.http.job.JobServer;
import com.tortenex.collegeinfo.mvp.view.job.CompanyJobListFragment;

import java.util.List;

public class CompanyJobsPresenter extends XPresent<CompanyJobListFragment> {
    public CompanyJobsPresenter() {
    }

    public void loadCompanyJobs(int companyId) {
        JobServer.getInstance().loadJobsByCompany(companyId, false, getV().getLifecycleProvider(), new MyCallback() {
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
        // The list is handed to the view as received, with no filtering, so a null or empty result
        // goes to showJobs unchanged; any exception is printed, and if showJobs throws,
        // stopRefresh is skipped.
        try {
            getV().showJobs(jobs);
            getV().stopRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
