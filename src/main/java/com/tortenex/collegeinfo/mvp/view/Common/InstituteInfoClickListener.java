package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

/**
 * Routes clicks to bindInfoToViewCallback and keeps the fragment referenced while the view holds
 * it.
 */
final class InstituteInfoClickListener implements View.OnClickListener {
  private final InstituteInfoFragment fragment;

  private InstituteInfoClickListener(InstituteInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.bindInfoToViewCallback(view);
  }

  public static View.OnClickListener create(InstituteInfoFragment fragment) {
    return new InstituteInfoClickListener(fragment);
  }
}
