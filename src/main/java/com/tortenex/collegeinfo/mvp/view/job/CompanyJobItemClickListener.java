package com.tortenex.collegeinfo.mvp.view.job;

import android.view.View;

/**
 * Click listener fixed to one row position. It passes that position and the clicked view back to
 * the fragment.
 */
final class CompanyJobItemClickListener implements View.OnClickListener{
  private final CompanyJobListFragment fragment;
  private final int position;
  private CompanyJobItemClickListener(CompanyJobListFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  public static View.OnClickListener create(CompanyJobListFragment fragment, int position) {
    return new CompanyJobItemClickListener(fragment,position);
  }

  @Override public void onClick(View v) {
    fragment.onJobItemClick(position, v);
  }
}
