/*
 * Wraps the banner, advertisement and feedback endpoints in callback-style calls on one lazily
 * created shared instance. Each load call runs its Retrofit observable through the shared
 * scheduler transform and the caller's lifecycle binding, then subscribes a BaseObserver subclass.
 * On success the result goes to the caller first and is then stored in MemoryCache under the
 * request's key. On failure the same key is read back and, if present, handed to the caller as a
 * success. Feedback submission uses the same pipeline but neither reads nor writes the cache.
 */
package com.tortenex.collegeinfo.http.config;

import cn.droidlover.xdroidmvp.cache.MemoryCache;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.tortenex.collegeinfo.http.base.BaseObserver;
import com.tortenex.collegeinfo.http.base.BaseServer;
import com.tortenex.collegeinfo.http.base.HttpResponse;
import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.base.RxObservableUtils;
import com.tortenex.collegeinfo.http.bean.Adv;
import com.tortenex.collegeinfo.http.bean.Banner;

import java.util.List;

public class ConfigServer extends BaseServer {

    /**
     * Retrofit proxy for ConfigApi, built once in the constructor; every request method below goes
     * through it.
     */
    private ConfigApi api = null;

    private ConfigServer() {
        // RETROFIT is inherited from BaseServer, so these endpoints resolve against whatever base
        // URL and converters that instance carries.
        api = RETROFIT.create(ConfigApi.class);
    }

    /**
     * volatile makes the double-checked locking in getInstance sound: a thread that reads a
     * non-null value also sees the constructor's write to api.
     */
    private static volatile ConfigServer instance = null;

    public static ConfigServer getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each building an instance.
            synchronized (ConfigServer.class) {
                if (instance == null) {
                    instance = new ConfigServer();
                }
            }
        }
        return instance;
    }

    /**
     * type is a primitive int, so it is boxed and always sent; the API's null omission never
     * applies here. bindToLifecycle is applied after the scheduler transform, so once the
     * provider's lifecycle ends the stream stops and the callbacks below are not invoked.
     */
    public void loadBanners(final int type, boolean showProgressDialog, LifecycleProvider lifecycleProvider, final MyCallback<List<Banner>> callback) {
        api.listBanners(type)
                .compose(RxObservableUtils.<HttpResponse<List<Banner>>>applySchedulers())
                .compose(lifecycleProvider.<HttpResponse<List<Banner>>>bindToLifecycle())
                .subscribe(new BaseObserver<List<Banner>>(showProgressDialog, null) {
                    @Override
                    public void onSuccess(List<Banner> response) {
                        deliverBanners(response);
                    }

                    // The caller sees the data before it is cached; if callback.onSuccess throws,
                    // the put is never reached and the cache keeps its older entry for this type.
                    public void deliverBanners(List<Banner> banners) {
                        callback.onSuccess(banners);
                        // save in cache
                        MemoryCache.getInstance().putBanners(type, banners);
                    }

                    // A failed request falls back to the last list cached for the same type. For
                    // example, if type 1 loaded earlier and a later type 1 call fails, the caller
                    // receives that earlier list through onSuccess and never sees onFail.
                    @Override
                    public void onFailure(int code, String message) {
                        // try to get cache data
                        List<Banner> banners = MemoryCache.getInstance().getBanners(type);
                        if (null != banners) {
                            callback.onSuccess(banners);
                            return;
                        }
                        // Only when no cached list exists do the base failure handling and then
                        // callback.onFail run; a cache hit skips both.
                        super.onFailure(code, message);
                        callback.onFail();
                    }
                });
    }

    /**
     * Same flow as loadBanners, with the advertisement list cached and looked up by type.
     */
    public void loadAdvs(final int type, boolean showProgressDialog, LifecycleProvider lifecycleProvider, final MyCallback<List<Adv>> callback) {
        api.listAdvs(type)
                .compose(RxObservableUtils.<HttpResponse<List<Adv>>>applySchedulers())
                .compose(lifecycleProvider.<HttpResponse<List<Adv>>>bindToLifecycle())
                .subscribe(new BaseObserver<List<Adv>>(showProgressDialog, null) {
                    @Override
                    public void onSuccess(List<Adv> response) {
                        deliverAdvs(response);
                    }

                    public void deliverAdvs(List<Adv> advs) {
                        callback.onSuccess(advs);
                        // save in cache
                        MemoryCache.getInstance().putAdvs(type, advs);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // try to get cache data
                        List<Adv> advs = MemoryCache.getInstance().getAdvs(type);
                        if (null != advs) {
                            callback.onSuccess(advs);
                            return;
                        }
                        super.onFailure(code, message);
                        callback.onFail();
                    }
                });
    }

    /**
     * Detail variant keyed by id rather than type; the single Adv goes through putAdv and getAdv,
     * separate from the list entries used by loadAdvs.
     */
    public void loadAdv(final int id, boolean showProgressDialog, LifecycleProvider lifecycleProvider, final MyCallback<Adv> callback) {
        api.getAdvDetail(id)
                .compose(RxObservableUtils.<HttpResponse<Adv>>applySchedulers())
                .compose(lifecycleProvider.<HttpResponse<Adv>>bindToLifecycle())
                .subscribe(new BaseObserver<Adv>(showProgressDialog, null) {
                    @Override
                    public void onSuccess(Adv response) {
                        deliverAdv(response);
                    }

                    public void deliverAdv(Adv adv) {
                        callback.onSuccess(adv);
                        // save in cache
                        MemoryCache.getInstance().putAdv(id, adv);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // try to get cache data
                        Adv adv = MemoryCache.getInstance().getAdv(id);
                        if (null != adv) {
                            callback.onSuccess(adv);
                            return;
                        }
                        super.onFailure(code, message);
                        callback.onFail();
                    }
                });
    }

    /**
     * Sends the user's feedback text; the server keeps it. Nothing is cached.
     */
    public void submitFeedback(String content, boolean showProgressDialog, LifecycleProvider lifecycleProvider, final MyCallback<Object> callback) {
        // Failure has no cache fallback here: base handling runs and then callback.onFail, while
        // success passes the response straight through.
        api.submitFeedback(content)
                .compose(RxObservableUtils.<HttpResponse<Object>>applySchedulers())
                .compose(lifecycleProvider.<HttpResponse<Object>>bindToLifecycle())
                .subscribe(new BaseObserver<Object>(showProgressDialog, null) {
                    @Override
                    public void onSuccess(Object response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        callback.onFail();
                    }
                });
    }
}
