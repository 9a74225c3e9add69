/*
 * Opens the image viewer at one fixed index: CollegeInfoItemCallback creates one per bound image
 * with its position, and each click calls openImageViewer with it.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

final class CollegeInfoPositionClickListener implements View.OnClickListener {
  private final CollegeInfoFragment fragment;
  private final int position;

  private CollegeInfoPositionClickListener(CollegeInfoFragment fragment, int position
  ) {
    this.fragment = fragment;
    this.position = position;
  }

  public static View.OnClickListener create(CollegeInfoFragment fragment, int position
  ) {
    return new CollegeInfoPositionClickListener(fragment, position);
  }

  @Override
  public void onClick(View view) {
    // The position is frozen at bind time, not read from the view.
    fragment.openImageViewer(position);
  }
}
