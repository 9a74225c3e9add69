/*
 * Pull-to-refresh listener that hands each pull to a JobListFragment; it is built through create
 * rather than written as a lambda.
 */
package com.tortenex.collegeinfo.mvp.view.job;

import com.canyinghao.canrefresh.CanRefreshLayout;

final class JobListRefreshListener implements CanRefreshLayout.OnRefreshListener {
  private final JobListFragment fragment;
  private JobListRefreshListener(JobListFragment fragment) {
    this.fragment = fragment;
  }

  public static CanRefreshLayout.OnRefreshListener create(JobListFragment fragment) {
    return new JobListRefreshListener(fragment);
  }

  @Override public void onRefresh() {
    // Reloads for the fragment's current provinceName, with nothing kept here.
    fragment.loadData();
  }
}
