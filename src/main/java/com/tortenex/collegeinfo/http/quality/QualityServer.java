/*
 * Wraps QualityApi calls in a network-first scheme with a MemoryCache fallback. A successful call
 * hands its data to the callback, then stores it in MemoryCache under the request's key. A failed
 * call looks up that same key: a cached value is delivered as a success, and only a miss triggers
 * BaseObserver's failure handling and onFail. The cache holds only what earlier successful calls
 * stored, so a first call that fails has nothing to fall back on.
 */
package com.tortenex.collegeinfo.http.quality;

import cn.droidlover.xdroidmvp.cache.MemoryCache;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.tortenex.collegeinfo.http.base.BaseObserver;
import com.tortenex.collegeinfo.http.base.BaseServer;
import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.base.RxObservableUtils;
import com.tortenex.collegeinfo.http.bean.NotFree;

import java.util.List;

public class QualityServer extends BaseServer {

    /**
     * volatile lets threads that skip the lock in getInstance see a fully constructed object.
     */
    private static volatile QualityServer instance = null;
    private QualityApi api = null;

    private QualityServer() {
        api = RETROFIT.create(QualityApi.class);
    }

    /**
     * Double-checked locking, the same as AccountServer: the outer check skips the lock, and the
     * inner check stops a second construction.
     */
    public static QualityServer getInstance() {
        if(instance == null) {
            synchronized (QualityServer.class) {
                if(instance == null) {
                    instance = new QualityServer();
                }
            }
        }
        return instance;
    }

    /**
     * Sends only universityId; the null school and mode are left out of the query.
     */
    public void getQualityListByUniversity(final int universityId, boolean isShowLoading, LifecycleProvider rxLifecycle,
                                           final MyCallback<List<NotFree>> callback) {
        api.getQualityList(universityId, null, null).compose(RxObservableUtils.applySchedulers()).compose(rxLifecycle.bindToLifecycle())
                .subscribe(new BaseObserver(isShowLoading, null) {
                    @Override
                    public void onSuccess(Object obj) {
                        handleList((List<NotFree>)obj);
                    }

                    public void handleList(List<NotFree> list) {
                        callback.onSuccess(list);
                        // The callback runs before the list is cached, so if the callback throws,
                        // this result is not stored.
                        MemoryCache.getInstance().putNotFreeByUniversity(universityId, list);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only null counts as a miss, so a cached empty list is still delivered as
                        // a success.
                        List<NotFree> localList = MemoryCache.getInstance().getNotFreeByUniversity(universityId);
                        if(localList != null) {
                            callback.onSuccess(localList);
                        } else {
                            // The default failure handling runs only when nothing is cached. A
                            // cache hit shows no error, and the caller cannot tell it from fresh
                            // data.
                            super.onFailure(code, msg);
                            callback.onFail();
                        }
                    }
                });
    }

    /**
     * Same flow as the university lookup, keyed by schoolId and sending only that filter.
     */
    public void getQualityListBySchool(final int schoolId, boolean isShowLoading, LifecycleProvider rxLifecycle,
                                       final MyCallback<List<NotFree>> callback) {
        api.getQualityList(null, schoolId, null).compose(RxObservableUtils.applySchedulers()).compose(rxLifecycle.bindToLifecycle())
                .subscribe(new BaseObserver(isShowLoading, null) {
                    @Override
                    public void onSuccess(Object obj) {
                        handleList((List<NotFree>) obj);
                    }

                    public void handleList(List<NotFree> list) {
                        callback.onSuccess(list);
                        MemoryCache.getInstance().putNotFreeBySchool(schoolId, list);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        List<NotFree> localList = MemoryCache.getInstance().getNotFreeBySchool(schoolId);
                        if(localList != null) {
                            callback.onSuccess(localList);
                        } else {
                            super.onFailure(code, msg);
                            callback.onFail();
                        }
                    }
                });
    }

    /**
     * mode is fixed at 2 with no other filters. Its cache slot has no key, so it holds only the
     * latest list from this method.
     */
    public void getQualityListByMode(boolean isShowLoading, LifecycleProvider rxLifecycle,
                                     final MyCallback<List<NotFree>> callback) {
        api.getQualityList(null, null, 2)
                .compose(RxObservableUtils.applySchedulers()).compose(rxLifecycle.bindToLifecycle())
                .subscribe(new BaseObserver(isShowLoading, null) {
                    @Override
                    public void onSuccess(Object obj) {
                        handleList((List<NotFree>)obj);
                    }

                    public void handleList(List<NotFree> list) {
                        callback.onSuccess(list);
                        MemoryCache.getInstance().putNotFreeByMode(list);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        List<NotFree> localList = MemoryCache.getInstance().getNotFreeByMode();
                        if(localList != null) {
                            callback.onSuccess(localList);
                        } else {
                            super.onFailure(code, msg);
                            callback.onFail();
                        }
                    }
                });
    }

    /**
     * The fetched item is stored from the item itself, but the fallback looks it up by the
     * requested id. Whether it is found again depends on how MemoryCache keys NotFree items.
     */
    public void getQualityDetail(final int id, boolean isShowLoading, LifecycleProvider rxLifecycle,
                                 final MyCallback<NotFree> callback) {
        api.getQualityDetail(id).compose(RxObservableUtils.applySchedulers()).compose(rxLifecycle.bindToLifecycle())
                .subscribe(new BaseObserver(isShowLoading, null) {
                    @Override
                    public void onSuccess(Object obj) {
                        handleDetail((NotFree) obj);
                    }

                    public void handleDetail(NotFree item) {
                        callback.onSuccess(item);
                        MemoryCache.getInstance().putNotFree(item);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        NotFree localItem = MemoryCache.getInstance().getNotFree(id);
                        if(localItem != null) {
                            callback.onSuccess(localItem);
                        } else {
                            super.onFailure(code, msg);
                            callback.onFail();
                        }
                    }
                });
    }
}
