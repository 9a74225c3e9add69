package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

/**
 * Routes clicks to openComments without the keyboard, as the input area does, and keeps the
 * fragment referenced while the view holds it.
 */
final class InstituteInfoSecondClickListener implements View.OnClickListener {
  private final InstituteInfoFragment fragment;

  private InstituteInfoSecondClickListener(InstituteInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.openComments(false);
  }

  public static View.OnClickListener create(InstituteInfoFragment fragment) {
    return new InstituteInfoSecondClickListener(fragment);
  }
}
