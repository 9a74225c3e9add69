/*
 * Handles banner carousel taps for HotspotFragment, indexing its banners list, which showBanners
 * fills in carousel image order.
 */
package com.tortenex.collegeinfo.mvp.view.Hotspot;

import android.text.TextUtils;

import com.youth.banner.listener.OnBannerListener;

final class BannerClickListener implements OnBannerListener {
    private final HotspotFragment fragment;
    private BannerClickListener(HotspotFragment fragment) {
        this.fragment = fragment;
    }

    public static OnBannerListener create(HotspotFragment fragment){

        return new BannerClickListener(fragment);
    }
    @Override
    public void OnBannerClick(int position) {
        // The null check runs first so size() is never called on an unset list; TextUtils.isEmpty
        // counts both null and "" as empty.
        if (fragment.banners != null && position >= 0 && position < fragment.banners.size() && !TextUtils.isEmpty(fragment.banners.get(position).getActionUrl())) {
            // a clicked banner with an action url currently triggers nothing
        }
    }
}
