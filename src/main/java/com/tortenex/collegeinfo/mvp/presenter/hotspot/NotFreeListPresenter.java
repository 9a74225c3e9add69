/*
 * Loads the complete NotFree list for NotFreeListFragment. FeaturedServer is called with the flag
 * true, and the reply is cast to a list, shown as received and followed by stopping the refresh.
 * On failure only the refresh is stopped, and any exception from the view is printed.
 */
package com.tortenex.collegeinfo.mvp.presenter.hotspot;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.bean.NotFree;
import com.tortenex.collegeinfo.http.featured.FeaturedServer;
import com.tortenex.collegeinfo.mvp.view.Hotspot.NotFreeListFragment;

import java.util.List;

public class NotFreeListPresenter extends XPresent<NotFreeListFragment> {
    public void loadNotFree() {
        FeaturedServer.getInstance().loadNotFree(true, getV().getLifecycleProvider(), new MyCallback() {
            @Override
            public void onSuccess(Object data) {
                List<NotFree> notFrees = (List<NotFree>) data;
                handleNotFree(notFrees);
            }

            @Override
            public void onFail() {
                try {
                    getV().stopRefresh();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // No six-item cap is applied here, unlike the hotspot strip; every entry received is
            // shown.
            public void handleNotFree(List<NotFree> notFrees) {
                try {
                    getV().showNotFree(notFrees);
                    getV().stopRefresh();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
