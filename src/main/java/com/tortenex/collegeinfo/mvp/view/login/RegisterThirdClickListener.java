package com.tortenex.collegeinfo.mvp.view.login;

import android.view.View;

/**
 * Forwards each click to RegisterFragment.onBackClick, passing the fragment captured in create
 * along with the clicked view.
 */
final class RegisterThirdClickListener implements View.OnClickListener {
  private final RegisterFragment fragment;

  private RegisterThirdClickListener(RegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    RegisterFragment.onBackClick(fragment, view);
  }

  public static View.OnClickListener create(RegisterFragment fragment) {
    return new RegisterThirdClickListener(fragment);
  }
}
