/*
 * Pull-to-refresh listener that hands each pull to a CompanyInfoFragment; it is built through
 * create rather than written as a lambda.
 */
package com.tortenex.collegeinfo.mvp.view.job;

import com.canyinghao.canrefresh.CanRefreshLayout;

final class CompanyInfoRefreshListener implements CanRefreshLayout.OnRefreshListener {
  private final CompanyInfoFragment fragment;
  private CompanyInfoRefreshListener(CompanyInfoFragment fragment) {
    this.fragment = fragment;
  }

  public static CanRefreshLayout.OnRefreshListener create(CompanyInfoFragment fragment) {
    return new CompanyInfoRefreshListener(fragment);
  }

  @Override public void onRefresh() {
    // Each pull goes straight to the fragment's package-visible loadData, with no arguments and
    // nothing kept here.
    fragment.loadData();
  }
}
