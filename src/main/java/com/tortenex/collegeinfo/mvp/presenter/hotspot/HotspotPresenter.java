/*
 * Feeds the hotspot screen from three independent requests: banners from ConfigServer, and top
 * colleges and top NotFree entries from FeaturedServer. Each load method sends its request with
 * the view's lifecycle provider and a callback. That callback casts the raw reply to a typed list,
 * filters or trims it, hands it to the matching show method and then stops the refresh. A failure
 * only stops the refresh. The three calls share no state, so they can run in any order, and each
 * reply stops the refresh on its own.
 */
package com.tortenex.collegeinfo.mvp.presenter.hotspot;

import android.text.TextUtils;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.bean.Banner;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.http.bean.NotFree;
import com.tortenex.collegeinfo.http.config.ConfigServer;
import com.tortenex.collegeinfo.http.featured.FeaturedServer;
import com.tortenex.collegeinfo.mvp.view.Hotspot.HotspotFragment;

import java.util.List;

public class HotspotPresenter extends XPresent<HotspotFragment> {
    public void loadBanners() {
        ConfigServer.getInstance().loadBanners(0, false, getV().getLifecycleProvider(), new MyCallback() {
            @Override
            public void onSuccess(Object data) {
                List<Banner> bannels = (List<Banner>) data;
                handleBanners(bannels);
            }

            @Override
            public void onFail() {
                try {
                    getV().stopRefresh();
                }
                catch (Exception ignored) {}
            }

            public void handleBanners(List<Banner> banners) {
                try {
                    if (banners != null) {
                        // Banners whose image URL is null or empty are removed from the received
                        // list in place. After a removal, i steps back so that the element that
                        // slid into slot i is checked too. For [a, "", "", b] the loop removes
                        // index 1, checks index 1 again, removes the second blank and leaves [a,
                        // b].
                        for ( int i = 0; i < banners.size(); i++ ) {
                            if (TextUtils.isEmpty(banners.get(i).getImageUrl())) {
                                banners.remove(i);
                                i--;
                            }
                        }
                    }
                    // A null list skips the filter and reaches showBanners unchanged.
                    getV().showBanners(banners);
                    getV().stopRefresh();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void loadTopColleges() {
        FeaturedServer.getInstance().loadColleges(false, getV().getLifecycleProvider(), new MyCallback() {
            @Override
            public void onSuccess(Object data) {
                List<College> colleges = (List<College>) data;
                handleColleges(colleges);
            }

            @Override
            public void onFail() {
                try {
                    getV().stopRefresh();
                }
                catch (Exception ignored) {}
            }

            public void handleColleges(List<College> colleges) {
                try {
                    // The strip is capped at eight colleges: a reply of 12 becomes entries 0 to 7
                    // through subList, which is a view over the received list. Lists of eight or
                    // fewer, and null, go to the view as they are.
                    if ( colleges != null && colleges.size() > 8 ) {
                        colleges = colleges.subList(0, 8);
                        getV().showColleges(colleges);
                    }
                    else {
                        getV().showColleges(colleges);
                    }
                    getV().stopRefresh();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void loadTopNotFree() {
        FeaturedServer.getInstance().loadNotFree(false, getV().getLifecycleProvider(), new MyCallback() {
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

            public void handleNotFree(List<NotFree> notFrees) {
                try {
                    // The same cap, set at six: a reply of 10 NotFree entries shows only the first
                    // six.
                    if (notFrees != null && notFrees.size() > 6) {
                        notFrees = notFrees.subList(0, 6);
                        getV().showNotFree(notFrees);
                    }
                    else {
                        getV().showNotFree(notFrees);
                    }
                    getV().stopRefresh();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
