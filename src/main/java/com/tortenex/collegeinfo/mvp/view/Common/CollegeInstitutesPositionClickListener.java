package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

/**
 * The position is captured by value at creation, so clicks report that index even after the list
 * changes.
 */
final class CollegeInstitutesPositionClickListener implements View.OnClickListener {
  private final CollegeInstitutesFragment fragment;
  private final int position;

  private CollegeInstitutesPositionClickListener(CollegeInstitutesFragment fragment, int position
  ) {
    this.fragment = fragment;
    this.position = position;
  }

  public static View.OnClickListener create(CollegeInstitutesFragment fragment, int position
  ) {
    return new CollegeInstitutesPositionClickListener(fragment, position);
  }

  @Override
  public void onClick(View view) {
    CollegeInstitutesFragment.onPositionClick(fragment, position, view);
  }
}
