package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

/**
 * Freezes the position at creation; onPositionClick receives that value, not the view's current
 * adapter position.
 */
final class CollegeNotFreePositionClickListener implements View.OnClickListener {
  private final CollegeNotFreeFragment fragment;
  private final int position;

  private CollegeNotFreePositionClickListener(CollegeNotFreeFragment fragment, int position
  ) {
    this.fragment = fragment;
    this.position = position;
  }

  public static View.OnClickListener create(CollegeNotFreeFragment fragment, int position
  ) {
    return new CollegeNotFreePositionClickListener(fragment, position);
  }

  @Override
  public void onClick(View view) {
    CollegeNotFreeFragment.onPositionClick(fragment, position, view);
  }
}
