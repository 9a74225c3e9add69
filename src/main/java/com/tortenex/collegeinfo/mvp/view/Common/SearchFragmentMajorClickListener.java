package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

import com.tortenex.collegeinfo.http.bean.Major;

/**
 * Captures only the Major, fixed at creation; the static openMajorCallback receives no fragment.
 */
final class SearchFragmentMajorClickListener implements View.OnClickListener {
  private final Major major;

  private SearchFragmentMajorClickListener(Major major
  ) {
    this.major = major;
  }

  public static View.OnClickListener create(Major major
  ) {
    return new SearchFragmentMajorClickListener(major);
  }

  @Override
  public void onClick(View view) {
    SearchFragment.openMajorCallback(major, view);
  }
}
