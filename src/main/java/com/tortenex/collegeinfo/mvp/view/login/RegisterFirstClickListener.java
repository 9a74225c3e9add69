package com.tortenex.collegeinfo.mvp.view.login;

import android.view.View;

/**
 * Forwards each click to RegisterFragment.onFirstClick, passing the fragment captured in create
 * along with the clicked view.
 */
final class RegisterFirstClickListener implements View.OnClickListener {
  private final RegisterFragment fragment;

  private RegisterFirstClickListener(RegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    RegisterFragment.onFirstClick(fragment, view);
  }

  public static View.OnClickListener create(RegisterFragment fragment) {
    return new RegisterFirstClickListener(fragment);
  }
}
