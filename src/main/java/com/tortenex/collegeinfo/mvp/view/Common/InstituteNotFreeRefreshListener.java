package com.tortenex.collegeinfo.mvp.view.Common;

import com.canyinghao.canrefresh.CanRefreshLayout;

/**
 * Forwards a() to the fragment's loadData, so this path reloads exactly the way the initial load
 * does.
 */
final class InstituteNotFreeRefreshListener implements CanRefreshLayout.b_2 {
  private final InstituteNotFreeFragment fragment;

  private InstituteNotFreeRefreshListener(InstituteNotFreeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a() {
    fragment.loadData();
  }

  public static CanRefreshLayout.b_2 create(InstituteNotFreeFragment fragment) {
    return new InstituteNotFreeRefreshListener(fragment);
  }
}
