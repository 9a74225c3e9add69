/*
 * Click listener for JobFragment's banner carousel; it behaves like the click lambda set in
 * JobFragment.showBanners.
 */
package com.tortenex.collegeinfo.mvp.view.job;

import android.text.TextUtils;

import com.youth.banner.listener.OnBannerListener;

final class JobBannerListener implements OnBannerListener{
  private final JobFragment fragment;
  private JobBannerListener(JobFragment fragment) {
    this.fragment = fragment;
  }

  public static OnBannerListener create(JobFragment fragment) {
    return new JobBannerListener(fragment);
  }

  @Override public void OnBannerClick(int position) {
    // The fragment's banners list is read at click time. It is null until showBanners gets a
    // non-empty list, so the null check and the range check cover both cases.
    if (fragment.banners != null && position >= 0
            && position < fragment.banners.size()
            && !TextUtils.isEmpty(fragment.banners.get(position).getActionUrl())) {
      // no action is taken for banner clicks
    }
  }
}
