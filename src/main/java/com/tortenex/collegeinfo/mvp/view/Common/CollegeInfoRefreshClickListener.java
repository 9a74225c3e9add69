package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

final class CollegeInfoRefreshClickListener implements View.OnClickListener {
  private final CollegeInfoFragment fragment;

  private CollegeInfoRefreshClickListener(CollegeInfoFragment fragment
  ) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(CollegeInfoFragment fragment
  ) {
    return new CollegeInfoRefreshClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    // Target is postCollegeEvent (play the college, as the logo row does); otherwise it matches
    // CollegeInfoClickListener, including the captured fragment.
    fragment.postCollegeEvent();
  }
}
