/*
 * Turns a tap on the advert page's banner into a lookup of the Banner at that position in the
 * owning AdvFragment's banners list. AdvFragment.showBanners fills that list before it attaches
 * this listener.
 */
package com.tortenex.collegeinfo.mvp.view.adv;

import android.text.TextUtils;

import com.tortenex.collegeinfo.http.bean.Banner;
import com.youth.banner.listener.OnBannerListener;

final class AdvBannerClickListener implements OnBannerListener {

    private final AdvFragment fragment;

    private AdvBannerClickListener(AdvFragment fragment) {
        this.fragment = fragment;
    }

    public static OnBannerListener create(AdvFragment fragment) {
        return new AdvBannerClickListener(fragment);
    }

    @Override
    public void OnBannerClick(int position) {
        // The check skips a null list and any position outside it. With three banners, positions 0
        // to 2 pass and every other position is ignored.
        if (fragment.banners != null && position >= 0 && position < fragment.banners.size()) {
            Banner banner = fragment.banners.get(position);
            if (!TextUtils.isEmpty(banner.getActionUrl())) {
                // banners with an action url are not handled
            }
        }
    }
}
