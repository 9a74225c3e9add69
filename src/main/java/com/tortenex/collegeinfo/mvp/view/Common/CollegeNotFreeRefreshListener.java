package com.tortenex.collegeinfo.mvp.view.Common;

import com.canyinghao.canrefresh.CanRefreshLayout;

/**
 * Works like the institutes listener: every onRefresh() call goes straight to fragment.loadData(),
 * with no extra state.
 */
final class CollegeNotFreeRefreshListener implements CanRefreshLayout.OnRefreshListener {
  private final CollegeNotFreeFragment fragment;

  private CollegeNotFreeRefreshListener(CollegeNotFreeFragment fragment
  ) {
    this.fragment = fragment;
  }

  public static CanRefreshLayout.OnRefreshListener create(CollegeNotFreeFragment fragment
  ) {
    return new CollegeNotFreeRefreshListener(fragment);
  }

  @Override
  public void onRefresh() {
    fragment.loadData();
  }
}
