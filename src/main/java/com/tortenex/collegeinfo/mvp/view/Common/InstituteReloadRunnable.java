package com.tortenex.collegeinfo.mvp.view.Common;

import com.tortenex.collegeinfo.mvp.utils.TabLayoutUtil;

/**
 * Sets the 10/10 tab margins of the fragment's tab layout, as the runnable InstituteFragment posts
 * after building its tabs does; it must run on the main thread.
 */
final class InstituteReloadRunnable implements Runnable {
  private final InstituteFragment fragment;

  private InstituteReloadRunnable(InstituteFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    TabLayoutUtil.setTabMargins(fragment.binding.tabLayout, 10, 10);
  }

  public static Runnable create(InstituteFragment fragment) {
    return new InstituteReloadRunnable(fragment);
  }
}
