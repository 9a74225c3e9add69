package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

/**
 * Routes clicks to openComments with the keyboard, as the play button does, and keeps the fragment
 * referenced while the view holds it.
 */
final class InstituteInfoThirdClickListener implements View.OnClickListener {
  private final InstituteInfoFragment fragment;

  private InstituteInfoThirdClickListener(InstituteInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.openComments(true);
  }

  public static View.OnClickListener create(InstituteInfoFragment fragment) {
    return new InstituteInfoThirdClickListener(fragment);
  }
}
