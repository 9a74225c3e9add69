/*
 * Presenter for NotFreeFragment that fetches banners and the NotFree list through two server
 * singletons and hands the results to the view. Each request passes the view's lifecycle provider
 * and a MyCallback. On success the callback casts the untyped data to the expected list. On both
 * success and failure it ends the view's refresh indicator.
 */
package com.tortenex.collegeinfo.mvp.notfree;

import android.text.TextUtils;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.tortenex.collegeinfo.http.config.ConfigServer;
import com.tortenex.collegeinfo.http.quality.QualityServer;
import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.bean.Banner;
import com.tortenex.collegeinfo.http.bean.NotFree;
import com.tortenex.collegeinfo.mvp.view.notFree.NotFreeFragment;

import java.util.List;

public class NotFreePresenter extends XPresent<NotFreeFragment> {

    public void loadBanners() {
        ConfigServer.getInstance().loadBanners(2, false, getV().getLifecycleProvider(), new MyCallback() {

            @Override
            public void onSuccess(Object data) {

                // The cast only checks that data is a List; the element types are not verified.
                handleBanners((List<Banner>) data);
            }

            public void handleBanners(List<Banner> banners) {

                try {
                    if (null != banners) {
                        // Entries with a null or empty image URL are dropped in place. After each
                        // removal i steps back, so the item that shifts into slot i is also
                        // checked: for example, [empty, empty, ok] leaves [ok]. A null list skips
                        // this loop and reaches setBanners unchanged.
                        for (int i = 0; i < banners.size(); i++) {
                            if (TextUtils.isEmpty(banners.get(i).getImageUrl())) {
                                banners.remove(i);
                                i--;
                            }
                        }
                    }

                    getV().setBanners(banners);
                    getV().stopRefreshing();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail() {

                try {
                    getV().stopRefreshing();
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }
        });
    }

    public void loadNotFreeList() {
        QualityServer.getInstance().getQualityListByMode(false, getV().getLifecycleProvider(), new MyCallback() {
            @Override
            public void onSuccess(Object data) {

                handleNotFree((List<NotFree>) data);
            }

            public void handleNotFree(List<NotFree> notFrees) {

                try {
                    getV().setNotFreeList(notFrees);
                    getV().stopRefreshing();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail() {

                try {
                    getV().stopRefreshing();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
