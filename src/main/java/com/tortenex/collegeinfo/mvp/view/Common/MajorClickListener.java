package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

import com.tortenex.collegeinfo.http.bean.Major;

/**
 * Holds only the Major, not a fragment, because openMajorCallback is static.
 */
final class MajorClickListener implements View.OnClickListener {
  private final Major major;

  private MajorClickListener(Major major) {
    this.major = major;
  }

  @Override
  public void onClick(View view) {
    InstituteMajorListFragment.openMajorCallback(major, view);
  }

  public static View.OnClickListener create(Major major) {
    return new MajorClickListener(major);
  }
}
