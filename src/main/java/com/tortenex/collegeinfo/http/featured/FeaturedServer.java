/*
 * Turns the two featured-list endpoints into callback calls on one lazily created shared instance.
 * Each call runs its observable through the shared scheduler transform and the caller's lifecycle
 * binding, gives a successful list to the caller and then stores it in MemoryCache. On failure the
 * stored list is offered as a success, and only when none exists do base failure handling and
 * callback.onFail run.
 */
package com.tortenex.collegeinfo.http.featured;

import cn.droidlover.xdroidmvp.cache.MemoryCache;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.tortenex.collegeinfo.http.base.BaseObserver;
import com.tortenex.collegeinfo.http.base.BaseServer;
import com.tortenex.collegeinfo.http.base.HttpResponse;
import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.base.RxObservableUtils;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.http.bean.NotFree;

import java.util.List;

public class FeaturedServer extends BaseServer {

    private FeaturedApi api = null;

    private FeaturedServer() {
        api = RETROFIT.create(FeaturedApi.class);
    }

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile FeaturedServer instance = null;

    public static FeaturedServer getInstance() {
        if (instance == null) {
            synchronized (FeaturedServer.class) {
                if (instance == null) {
                    instance = new FeaturedServer();
                }
            }
        }
        return instance;
    }

    /**
     * Takes no key: the featured colleges live in one cache slot, so each successful load replaces
     * the previous list and any later failure returns whatever the last success stored.
     */
    public void loadColleges(boolean showProgressDialog, LifecycleProvider lifecycleProvider, final MyCallback<List<College>> callback) {
        api.listColleges()
                .compose(RxObservableUtils.<HttpResponse<List<College>>>applySchedulers())
                .compose(lifecycleProvider.<HttpResponse<List<College>>>bindToLifecycle())
                .subscribe(new BaseObserver<List<College>>(showProgressDialog, null) {
                    @Override
                    public void onSuccess(List<College> response) {
                        deliverColleges(response);
                    }

                    // Caller first, cache second: an exception thrown by callback.onSuccess leaves
                    // the cached list unchanged.
                    public void deliverColleges(List<College> colleges) {
                        callback.onSuccess(colleges);
                        // save in cache
                        MemoryCache.getInstance().putFeaturedColleges(colleges);
                    }


                    // If no college list has ever been loaded, the cache read yields null and the
                    // call ends in base failure handling plus callback.onFail.
                    @Override
                    public void onFailure(int code, String message) {
                        // try to get cache data
                        List<College> CollegeList = MemoryCache.getInstance().getFeaturedColleges();
                        if (null != CollegeList) {
                            callback.onSuccess(CollegeList);
                            return;
                        }
                        super.onFailure(code, message);
                        callback.onFail();
                    }
                });
    }

    /**
     * Same flow as loadColleges but with its own NotFree slot, so a failure here never returns
     * college data.
     */
    public void loadNotFree(boolean showProgressDialog, LifecycleProvider lifecycleProvider, final MyCallback<List<NotFree>> callback) {
        api.listNotFree()
                .compose(RxObservableUtils.<HttpResponse<List<NotFree>>>applySchedulers())
                .compose(lifecycleProvider.<HttpResponse<List<NotFree>>>bindToLifecycle())
                .subscribe(new BaseObserver<List<NotFree>>(showProgressDialog, null) {
                    @Override
                    public void onSuccess(List<NotFree> response) {
                        deliverNotFree(response);
                    }

                    public void deliverNotFree(List<NotFree> notFree) {
                        callback.onSuccess(notFree);
                        // save in cache
                        MemoryCache.getInstance().putFeaturedNotFree(notFree);
                    }


                    @Override
                    public void onFailure(int code, String message) {
                        // try to get cache data
                        List<NotFree> notFreeBundle = MemoryCache.getInstance().getFeaturedNotFree();
                        if (null != notFreeBundle) {
                            callback.onSuccess(notFreeBundle);
                            return;
                        }
                        super.onFailure(code, message);
                        callback.onFail();
                    }
                });
    }
}
