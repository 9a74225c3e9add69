/*
 * Pull-to-refresh listener that hands each pull to a CompanyJobListFragment; it is built through
 * create rather than written as a lambda.
 */
package com.tortenex.collegeinfo.mvp.view.job;

import com.canyinghao.canrefresh.CanRefreshLayout;

final class CompanyJobRefreshListener implements CanRefreshLayout.OnRefreshListener {
  private final CompanyJobListFragment fragment;
  private CompanyJobRefreshListener(CompanyJobListFragment fragment) {
    this.fragment = fragment;
  }

  public static CanRefreshLayout.OnRefreshListener create(CompanyJobListFragment fragment) {
    return new CompanyJobRefreshListener(fragment);
  }

  @Override public void onRefresh() {
    // Each pull goes straight to the fragment's package-visible loadData, with no arguments and
    // nothing kept here.
    fragment.loadData();
  }
}
