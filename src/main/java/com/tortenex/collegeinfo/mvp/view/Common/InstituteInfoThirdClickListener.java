package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

/**
 * Routes clicks to submitToViewCallback and keeps the fragment referenced while the view holds it.
 */
final class InstituteInfoThirdClickListener implements View.OnClickListener {
  private final InstituteInfoFragment fragment;

  private InstituteInfoThirdClickListener(InstituteInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.submitToViewCallback(view);
  }

  public static View.OnClickListener create(InstituteInfoFragment fragment) {
    return new InstituteInfoThirdClickListener(fragment);
  }
}
