package com.tortenex.collegeinfo.mvp.view.Common;

import com.canyinghao.canrefresh.CanRefreshLayout;

/**
 * Each call to onRefresh() calls fragment.loadData() directly, on whatever thread makes the call.
 */
final class CollegeInstitutesRefreshListener implements CanRefreshLayout.OnRefreshListener {
  private final CollegeInstitutesFragment fragment;

  private CollegeInstitutesRefreshListener(CollegeInstitutesFragment fragment
  ) {
    this.fragment = fragment;
  }

  public static CanRefreshLayout.OnRefreshListener create(CollegeInstitutesFragment fragment
  ) {
    return new CollegeInstitutesRefreshListener(fragment);
  }

  @Override
  public void onRefresh() {
    fragment.loadData();
  }
}
