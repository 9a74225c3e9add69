package com.tortenex.collegeinfo.mvp.view.login;

import android.view.View;

/**
 * Forwards clicks to ResetPasswordFragment.onFirstClick with the fragment captured in create,
 * keeping that fragment referenced while attached.
 */
final class ResetPasswordFirstClickListener implements View.OnClickListener {
  private final ResetPasswordFragment fragment;

  private ResetPasswordFirstClickListener(ResetPasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    ResetPasswordFragment.onFirstClick(fragment, view);
  }

  public static View.OnClickListener create(ResetPasswordFragment fragment) {
    return new ResetPasswordFirstClickListener(fragment);
  }
}
