package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

final class CollegeInfoClickListener implements View.OnClickListener {
  private final CollegeInfoFragment fragment;

  private CollegeInfoClickListener(CollegeInfoFragment fragment
  ) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(CollegeInfoFragment fragment
  ) {
    return new CollegeInfoClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    // Opens the image viewer at the first image of the fragment bound at creation, as its "more"
    // row does.
    fragment.openImageViewer(0);
  }
}
