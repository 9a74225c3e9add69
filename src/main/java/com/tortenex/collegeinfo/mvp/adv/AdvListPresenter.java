package com.tortenex.collegeinfo.mvp.adv;

import android.text.TextUtils;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.bean.Banner;
import com.tortenex.collegeinfo.http.config.ConfigServer;
import com.tortenex.collegeinfo.mvp.view.adv.AdvFragment;

import java.util.List;

public class AdvListPresenter extends XPresent<AdvFragment> {

    public void loadBanners() {
        ConfigServer.getInstance().loadBanners(4, false, getV().getLifecycleProvider(), new MyCallback() {
            @Override
            public void onSuccess(Object result) {
                handleBanners((List<Banner>)result);
            }

            @Override
            public void onFail() {

            }
        });
    }

    private void handleBanners(List<Banner> banners) {
        try {
            if (banners != null) {
                // Removing at i shifts the next item into i, and i-- keeps that item from being
                // skipped. For example, [empty, B] removes the first entry, then keeps B at
                // index 0. The list is edited in place.
                for (int i = 0; i < banners.size(); ++i) {
                    if (TextUtils.isEmpty(banners.get(i).getImageUrl())) {
                        banners.remove(i);
                        i--;
                    }
                }
            }

            // This is reached even when banners is null, so the view can receive null.
            getV().showBanners(banners);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
