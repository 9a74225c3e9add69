package com.tortenex.collegeinfo.mvp.view.login;

import android.view.View;

/**
 * Forwards clicks to ResetPasswordFragment.onSecondClick with the fragment captured in create,
 * keeping that fragment referenced while attached.
 */
final class ResetPasswordSecondClickListener implements View.OnClickListener {
  private final ResetPasswordFragment fragment;

  private ResetPasswordSecondClickListener(ResetPasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    ResetPasswordFragment.onSecondClick(fragment, view);
  }

  public static View.OnClickListener create(ResetPasswordFragment fragment) {
    return new ResetPasswordSecondClickListener(fragment);
  }
}
