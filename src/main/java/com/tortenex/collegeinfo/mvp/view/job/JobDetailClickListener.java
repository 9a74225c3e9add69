package com.tortenex.collegeinfo.mvp.view.job;

import android.view.View;

/**
 * Sends every click on the attached view to onDetailClick of the job detail fragment.
 */
final class JobDetailClickListener implements View.OnClickListener{
  private final JobDetailFragment fragment;
  private JobDetailClickListener(JobDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(JobDetailFragment fragment) {
    return new JobDetailClickListener(fragment);
  }

  @Override public void onClick(View v) {
    fragment.onDetailClick(v);
  }
}
