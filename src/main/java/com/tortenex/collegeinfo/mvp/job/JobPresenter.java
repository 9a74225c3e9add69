/*
 * Backs the main job screen with two independent data sources: a banner list from the config
 * server and a list of area names from app resources. loadBanners drops banners that lack an image
 * URL before showing them, and it stops the refresh indicator whether the request succeeds or
 * fails. loadAreas runs synchronously with no network call and passes the names to setClassifies.
 * Neither method depends on the other having run.
 */
package com.tortenex.collegeinfo.mvp.job;

import android.text.TextUtils;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.util.CommonUtils;
import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.bean.Banner;
import com.tortenex.collegeinfo.http.config.ConfigServer;
import com.tortenex.collegeinfo.mvp.view.Base.MyApplication;
import com.tortenex.collegeinfo.mvp.view.job.JobFragment;

import java.util.List;

public class JobPresenter extends XPresent<JobFragment> {

    public JobPresenter() {

    }

    public void loadBanners() {
        ConfigServer.getInstance().loadBanners(3, false, getV().getLifecycleProvider(), new MyCallback() {
            @Override
            public void onSuccess(Object result) {
                handleBanners((List<Banner>)result);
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

    private void handleBanners(List<Banner> banners) {
        try {
            // TextUtils.isEmpty is true for both a null URL and an empty one, so both kinds of
            // entry are dropped. A null list skips the filtering and goes to showBanners as it is.
            if (banners != null) {
                // Removing at i shifts the next item into i, and i-- keeps that item from being
                // skipped. For example, [empty, B] removes the first entry, then keeps B at
                // index 0.
                for (int i = 0; i < banners.size(); ++i) {
                    if (TextUtils.isEmpty(banners.get(i).getImageUrl())) {
                        banners.remove(i);
                        i--;
                    }
                }
            }

            // The filtered list is the same object the server callback received, edited in place
            // rather than copied.
            getV().showBanners(banners);
            getV().stopRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadAreas() {
        try {
            // The names are read through the application instance's resources, so this step needs
            // no view context; the view is used only in setClassifies.
            String[] areas = MyApplication.getInstance().getResources().getStringArray(R.array.college_area_list);
            List<String> areaList = CommonUtils.toList(areas);
            // Any failure while reading the resource or updating the view is printed, and
            // setClassifies is then not called.
            getV().setClassifies(areaList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
