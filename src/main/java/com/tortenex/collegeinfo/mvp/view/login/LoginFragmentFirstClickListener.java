package com.tortenex.collegeinfo.mvp.view.login;

import android.view.View;

/**
 * Forwards each click to LoginFragment.onFirstClick, passing the fragment captured in create along
 * with the clicked view.
 */
final class LoginFragmentFirstClickListener implements View.OnClickListener {
  private final LoginFragment fragment;

  private LoginFragmentFirstClickListener(LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    LoginFragment.onFirstClick(fragment, view);
  }

  public static View.OnClickListener create(LoginFragment fragment) {
    return new LoginFragmentFirstClickListener(fragment);
  }
}
