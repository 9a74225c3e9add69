package com.tortenex.collegeinfo.http.quality;

import cn.droidlover.xdroidmvp.a.d;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.tortenex.collegeinfo.http.base.BaseObserver;
import com.tortenex.collegeinfo.http.base.BaseServer;
import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.base.RxObservableUtils;
import com.tortenex.collegeinfo.http.bean.NotFree;

import java.util.List;

public class QualityServer extends BaseServer {

    private static volatile QualityServer instance = null;
    private QualityApi api = null;

    private QualityServer() {
        api = RETROFIT.create(QualityApi.class);
    }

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
                        d.b().d(universityId, list);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        List<NotFree> localList = d.b().e(universityId);
                        if(localList != null) {
                            callback.onSuccess(localList);
                        } else {
                            super.onFailure(code, msg);
                            callback.onFail();
                        }
                    }
                });
    }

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
                        d.b().c(schoolId, list);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        List<NotFree> localList = d.b().d(schoolId);
                        if(localList != null) {
                            callback.onSuccess(localList);
                        } else {
                            super.onFailure(code, msg);
                            callback.onFail();
                        }
                    }
                });
    }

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
                        d.b().e(list);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        List<NotFree> localList = d.b().g();
                        if(localList != null) {
                            callback.onSuccess(localList);
                        } else {
                            super.onFailure(code, msg);
                            callback.onFail();
                        }
                    }
                });
    }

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
                        d.b().a(item);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        NotFree localItem = d.b().s(id);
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
