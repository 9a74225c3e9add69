/*
 * Fetches banners through ConfigServer, drops the ones whose image URL is empty, and hands the
 * rest to ClassificationFragment. The network callback does both the filtering and the view
 * update, and a failed request leaves the view untouched.
 */
package com.tortenex.collegeinfo.mvp.classification;

import android.text.TextUtils;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.tortenex.collegeinfo.http.config.ConfigServer;
import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.bean.Banner;
import com.tortenex.collegeinfo.mvp.view.Classification.ClassificationFragment;

import java.util.List;

public class ClassificationPresenter extends XPresent<ClassificationFragment> {
    public void loadBanners(){
        ConfigServer.getInstance().loadBanners(1, false, getV().getLifecycleProvider(), new MyCallback() {
            @Override
            public void onSuccess(Object result) {
                handleBanners((List<Banner>) result);
            }
            // Filters the server's list in place and passes that same list object to the view, so
            // a null result reaches setBanners as null.
            private void handleBanners(List<Banner> banners){
                try{
                    // Banners without an image are dropped; BannerImageLoader turns each image pid
                    // into its file URL.
                    if(banners!=null)
                        for(int i=0; i<banners.size(); i++){
                            // Stepping i back after a removal re-checks the element that slid into
                            // slot i. For example, with [empty, empty, ok] both empty entries are
                            // removed and ok ends at index 0.
                            if(TextUtils.isEmpty(banners.get(i).getImageUrl()))
                            {
                                banners.remove(i);
                                i--;
                            }
                        }
                    getV().setBanners(banners);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onFail() {

            }
        });
    }
}
