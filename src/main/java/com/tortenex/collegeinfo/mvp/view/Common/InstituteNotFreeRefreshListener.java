package com.tortenex.collegeinfo.mvp.view.Common;

import com.canyinghao.canrefresh.CanRefreshLayout;

/**
 * Forwards onRefresh() to the fragment's loadData, so this path reloads exactly the way the initial
 * load does.
 */
final class InstituteNotFreeRefreshListener implements CanRefreshLayout.OnRefreshListener {
  private final InstituteNotFreeFragment fragment;

  private InstituteNotFreeRefreshListener(InstituteNotFreeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.loadData();
  }

  public static CanRefreshLayout.OnRefreshListener create(InstituteNotFreeFragment fragment) {
    return new InstituteNotFreeRefreshListener(fragment);
  }
}
