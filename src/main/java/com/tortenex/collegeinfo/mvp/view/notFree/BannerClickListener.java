/*
 * Handles taps on NotFreeFragment's banner carousel by fetching the tapped Banner from the
 * fragment's banners list; a tap before banners are set, or at a position outside the list, does
 * nothing.
 */
package com.tortenex.collegeinfo.mvp.view.notFree;

import android.text.TextUtils;

import com.tortenex.collegeinfo.http.bean.Banner;
import com.youth.banner.listener.OnBannerListener;

final class BannerClickListener implements OnBannerListener {

    private final NotFreeFragment fragment;

    private BannerClickListener(NotFreeFragment fragment) {
        this.fragment = fragment;
    }

    public static OnBannerListener create(NotFreeFragment fragment) {
        return new BannerClickListener(fragment);
    }

    @Override
    public void OnBannerClick(int position) {

        if(fragment.banners!=null && position>=0 && position<fragment.banners.size()){
            Banner banner = fragment.banners.get(position);

            if(!TextUtils.isEmpty(banner.getActionUrl())){

            }
        }
    }
}
