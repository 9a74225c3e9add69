package com.tortenex.collegeinfo.mvp.view.Common;

import com.canyinghao.canrefresh.CanRefreshLayout;

/**
 * Each call to a() calls fragment.loadData() directly, on whatever thread makes the call.
 */
final class CollegeInstitutesRefreshListener implements CanRefreshLayout.b_2 {
  private final CollegeInstitutesFragment fragment;

  private CollegeInstitutesRefreshListener(CollegeInstitutesFragment fragment
  ) {
    this.fragment = fragment;
  }

  public static CanRefreshLayout.b_2 create(CollegeInstitutesFragment fragment
  ) {
    return new CollegeInstitutesRefreshListener(fragment);
  }

  @Override
  public void a() {
    fragment.loadData();
  }
}
