package com.tortenex.collegeinfo.mvp.view.login;

import android.view.View;

/**
 * Forwards clicks to ResetPasswordFragment.onBackClick with the fragment captured in create,
 * keeping that fragment referenced while attached.
 */
final class ResetPasswordThirdClickListener implements View.OnClickListener {
  private final ResetPasswordFragment fragment;

  private ResetPasswordThirdClickListener(ResetPasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    ResetPasswordFragment.onBackClick(fragment, view);
  }

  public static View.OnClickListener create(ResetPasswordFragment fragment) {
    return new ResetPasswordThirdClickListener(fragment);
  }
}
