/*
 * Pull-to-refresh listener that hands each pull to a JobFragment; it is built through create
 * rather than written as a lambda.
 */
package com.tortenex.collegeinfo.mvp.view.job;

import com.canyinghao.canrefresh.CanRefreshLayout;

final class JobRefreshListener implements CanRefreshLayout.OnRefreshListener {
  private final JobFragment fragment;
  private JobRefreshListener(JobFragment fragment) {
    this.fragment = fragment;
  }

  public static CanRefreshLayout.OnRefreshListener create(JobFragment fragment) {
    return new JobRefreshListener(fragment);
  }

  @Override public void onRefresh() {
    // Reruns both the banner load and the area load.
    fragment.loadData();
  }
}
