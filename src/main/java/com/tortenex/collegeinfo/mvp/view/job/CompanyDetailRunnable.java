package com.tortenex.collegeinfo.mvp.view.job;

import com.tortenex.collegeinfo.mvp.utils.TabLayoutUtil;

/**
 * When run, sets the 30/30 tab margins of the given company detail fragment, as the runnable
 * CompanyDetailFragment posts after setupWithViewPager does.
 */
final class CompanyDetailRunnable implements Runnable{
  private final CompanyDetailFragment fragment;
  private CompanyDetailRunnable(CompanyDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(CompanyDetailFragment fragment) {
    return new CompanyDetailRunnable(fragment);
  }

  @Override public void run() {
    TabLayoutUtil.setTabMargins(fragment.binding.tabLayout, 30, 30);
  }
}
