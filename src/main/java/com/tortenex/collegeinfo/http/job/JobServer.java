/*
 * Wraps the company and job endpoints in callback calls on one lazily created shared instance.
 * Every call runs its observable through the shared scheduler transform and the caller's lifecycle
 * binding, delivers the result to the caller and then writes it to MemoryCache. A failed request
 * reads the matching cache entry and, if one exists, reports it as a success; otherwise base
 * failure handling runs and callback.onFail follows. Both job-list loads use the same
 * listJobsByArea endpoint with one filter set to null.
 */
package com.tortenex.collegeinfo.http.job;

import cn.droidlover.xdroidmvp.cache.MemoryCache;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.tortenex.collegeinfo.http.base.BaseObserver;
import com.tortenex.collegeinfo.http.base.BaseServer;
import com.tortenex.collegeinfo.http.base.HttpResponse;
import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.base.RxObservableUtils;
import com.tortenex.collegeinfo.http.bean.Company;
import com.tortenex.collegeinfo.http.bean.Job;

import java.util.List;

public class JobServer extends BaseServer {

    private JobApi api = null;

    private JobServer() {
        api = RETROFIT.create(JobApi.class);
    }

    /**
     * volatile keeps the double-checked locking in getInstance from exposing a half-built
     * instance.
     */
    private static volatile JobServer instance = null;

    public static JobServer getInstance() {
        if (instance == null) {
            synchronized (JobServer.class) {
                if (instance == null) {
                    instance = new JobServer();
                }
            }
        }
        return instance;
    }

    /**
     * companyId is passed as null, so Retrofit omits it and the list is filtered by area alone;
     * area, being an int, is always sent.
     */
    public void loadJobsByArea(final int area, boolean showProgressDialog, LifecycleProvider lifecycleProvider, final MyCallback<List<Job>> callback) {
        api.listJobsByArea(null, area)
                .compose(RxObservableUtils.<HttpResponse<List<Job>>>applySchedulers())
                .compose(lifecycleProvider.<HttpResponse<List<Job>>>bindToLifecycle())
                .subscribe(new BaseObserver<List<Job>>(showProgressDialog, null) {
                    @Override
                    public void onSuccess(List<Job> response) {
                        deliverJobsByArea(response);
                    }

                    // The cache is keyed by area, separately from the per-company lists, so the
                    // entry for area 3 is read back only by a later failed call for area 3.
                    public void deliverJobsByArea(List<Job> jobs) {
                        callback.onSuccess(jobs);
                        // save in cache
                        MemoryCache.getInstance().putJobsByArea(area, jobs);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // try to get cache data
                        List<Job> jobSet;
                        jobSet = MemoryCache.getInstance().getJobsByArea(area);
                        // With no stored list for this area, the call ends in base failure
                        // handling and callback.onFail; a stored list skips both.
                        if (null != jobSet) {
                            callback.onSuccess(jobSet);
                            return;
                        }
                        super.onFailure(code, message);
                        callback.onFail();
                    }
                });
    }

    public void loadJobsByCompany(final int companyId, boolean showProgressDialog, LifecycleProvider lifecycleProvider, final MyCallback<List<Job>> callback) {
        // Same endpoint as loadJobsByArea with area null, so only companyId filters. Results are
        // cached through putJobsByCompany, apart from the area lists, so a failure here never
        // returns an area list.
        api.listJobsByArea(companyId, null)
                .compose(RxObservableUtils.<HttpResponse<List<Job>>>applySchedulers())
                .compose(lifecycleProvider.<HttpResponse<List<Job>>>bindToLifecycle())
                .subscribe(new BaseObserver<List<Job>>(showProgressDialog, null) {
                    @Override
                    public void onSuccess(List<Job> response) {
                        deliverJobsByCompany(response);
                    }

                    public void deliverJobsByCompany(List<Job> jobs) {
                        callback.onSuccess(jobs);
                        // save in cache
                        MemoryCache.getInstance().putJobsByCompany(companyId, jobs);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // try to get cache data
                        List<Job> jobSet;
                        jobSet = MemoryCache.getInstance().getJobsByCompany(companyId);
                        if (null != jobSet) {
                            callback.onSuccess(jobSet);
                            return;
                        }
                        super.onFailure(code, message);
                        callback.onFail();
                    }
                });
    }

    /**
     * Company detail by id: on failure a cached company for that id is returned as a success;
     * without one, onFail follows base handling.
     */
    public void loadCompany(final int id, boolean showProgressDialog, LifecycleProvider lifecycleProvider, final MyCallback<Company> callback) {
        api.getCompany(id)
                .compose(RxObservableUtils.<HttpResponse<Company>>applySchedulers())
                .compose(lifecycleProvider.<HttpResponse<Company>>bindToLifecycle())
                .subscribe(new BaseObserver<Company>(showProgressDialog, null) {
                    @Override
                    public void onSuccess(Company response) {
                        deliverCompany(response);
                    }

                    // callback.onSuccess runs before putCompany, so an exception in the caller's
                    // handler leaves the cache as it was.
                    public void deliverCompany(Company company) {
                        callback.onSuccess(company);
                        // save in cache
                        MemoryCache.getInstance().putCompany(company);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // try to get cache data
                        Company company = MemoryCache.getInstance().getCompany(id);
                        if (null != company) {
                            callback.onSuccess(company);
                            return;
                        }
                        super.onFailure(code, message);
                        callback.onFail();
                    }
                });
    }

    /**
     * Job detail by id, with the same fallback: a cached job for this id is reported through
     * onSuccess; otherwise base failure handling and callback.onFail run.
     */
    public void loadJob(final int id, boolean showProgressDialog, LifecycleProvider lifecycleProvider, final MyCallback<Job> callback) {
        api.getJobDetail(id)
                .compose(RxObservableUtils.<HttpResponse<Job>>applySchedulers())
                .compose(lifecycleProvider.<HttpResponse<Job>>bindToLifecycle())
                .subscribe(new BaseObserver<Job>(showProgressDialog, null) {
                    @Override
                    public void onSuccess(Job response) {
                        deliverJob(response);
                    }

                    public void deliverJob(Job job) {
                        callback.onSuccess(job);
                        // save in cache
                        MemoryCache.getInstance().putJob(job);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // try to get cache data
                        Job job;
                        job = MemoryCache.getInstance().getJob(id);
                        if (null != job) {
                            callback.onSuccess(job);
                            return;
                        }
                        super.onFailure(code, message);
                        callback.onFail();
                    }
                });
    }
}
