package com.tortenex.collegeinfo.mvp.view.login;

import android.view.View;

/**
 * Forwards each click to submitLogin on the fragment captured in create, as the login button
 * does.
 */
final class LoginFragmentFirstClickListener implements View.OnClickListener {
  private final LoginFragment fragment;

  private LoginFragmentFirstClickListener(LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.submitLogin();
  }

  public static View.OnClickListener create(LoginFragment fragment) {
    return new LoginFragmentFirstClickListener(fragment);
  }
}
