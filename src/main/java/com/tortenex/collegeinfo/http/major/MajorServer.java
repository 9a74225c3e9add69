/*
 * Fetches the major-dictionary list for one parent on a lazily created shared instance and hands
 * it to a callback. The observable passes through the shared scheduler transform and the caller's
 * lifecycle binding. Each successful list is given to the caller and then cached by parent. A
 * failed request falls back to the cached list for that parent, and only when there is none do
 * base failure handling and callback.onFail run.
 */
package com.tortenex.collegeinfo.http.major;

import cn.droidlover.xdroidmvp.cache.MemoryCache;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.tortenex.collegeinfo.http.base.BaseObserver;
import com.tortenex.collegeinfo.http.base.BaseServer;
import com.tortenex.collegeinfo.http.base.HttpResponse;
import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.base.RxObservableUtils;
import com.tortenex.collegeinfo.http.bean.GeneralMajor;

import java.util.List;

public class MajorServer extends BaseServer {

    private MajorApi api = null;

    private MajorServer() {
        api = RETROFIT.create(MajorApi.class);
    }

    private static volatile MajorServer instance = null;

    public static MajorServer getInstance() {
        if (instance == null) {
            synchronized (MajorServer.class) {
                if (instance == null) {
                    instance = new MajorServer();
                }
            }
        }
        return instance;
    }

    /**
     * parent is a primitive int, so it is always sent; this method cannot request the list without
     * a parent filter.
     */
    public void loadMajors(final int parent, boolean showProgressDialog, LifecycleProvider lifecycleProvider, final MyCallback<List<GeneralMajor>> callback) {
        api.listMajors(parent)
                .compose(RxObservableUtils.<HttpResponse<List<GeneralMajor>>>applySchedulers())
                .compose(lifecycleProvider.<HttpResponse<List<GeneralMajor>>>bindToLifecycle())
                .subscribe(new BaseObserver<List<GeneralMajor>>(showProgressDialog, null) {
                    @Override
                    public void onSuccess(List<GeneralMajor> response) {
                        deliverMajors(response);
                    }

                    // Caching by parent keeps the lists for, say, parent 0 and parent 5 apart;
                    // each is used only for a later failure on the same parent.
                    public void deliverMajors(List<GeneralMajor> majors) {
                        callback.onSuccess(majors);
                        // save in cache
                        MemoryCache.getInstance().putGeneralMajors(parent, majors);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // try to get cache data
                        List<GeneralMajor> GeneralMajors = MemoryCache.getInstance().getGeneralMajors(parent);
                        if (null != GeneralMajors) {
                            callback.onSuccess(GeneralMajors);
                            return;
                        }
                        super.onFailure(code, message);
                        callback.onFail();
                    }
                });
    }
}
