package com.tortenex.collegeinfo.mvp.view.login;

import android.view.View;

/**
 * Forwards each click to RegisterFragment.onSecondClick, passing the fragment captured in create
 * along with the clicked view.
 */
final class RegisterSecondClickListener implements View.OnClickListener {
  private final RegisterFragment fragment;

  private RegisterSecondClickListener(RegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    RegisterFragment.onSecondClick(fragment, view);
  }

  public static View.OnClickListener create(RegisterFragment fragment) {
    return new RegisterSecondClickListener(fragment);
  }
}
