/*
 * Fills a job detail view in two dependent requests: first the job by id, then the company named
 * in that job. The success of loadJobDetail hands the job to setJob and only then calls
 * loadCompany with the job's company id. The success of loadCompany passes the company to
 * setCompany, so the second request cannot start before the first returns.
 */
package com.tortenex.collegeinfo.mvp.job;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.bean.Company;
import com.tortenex.collegeinfo.http.bean.Job;
import com.tortenex.collegeinfo.http.job.JobServer;
import com.tortenex.collegeinfo.mvp.view.job.JobDetailFragment;

public class JobDetailPresenter extends XPresent<JobDetailFragment>{

    public JobDetailPresenter() {

    }

    public void loadJobDetail(int id) {
        JobServer.getInstance().loadJob(id, true, getV().getLifecycleProvider(), new MyCallback() {
            @Override
            public void onSuccess(Object result) {
                handleJob((Job)result);
            }

            @Override
            public void onFail() {
            }
        });
    }

    private void handleJob(Job job) {
        try {
            // setJob runs before the company request, so the job shows without waiting for the
            // second call. A null job still reaches setJob; getCompanyID then throws, the
            // exception is printed, and no company load starts.
            getV().setJob(job);
            this.loadCompany(job.getCompanyID());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadCompany(int id) {
        JobServer.getInstance().loadCompany(id, false, getV().getLifecycleProvider(), new MyCallback() {
            @Override
            public void onSuccess(Object result) {
                handleCompany((Company) result);
            }

            @Override
            public void onFail() {
            }
        });
    }

    /**
     * The company is applied independently of the job, and an exception from setCompany is only
     * printed.
     */
    private void handleCompany(Company company) {
        try {
            getV().setCompany(company);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
