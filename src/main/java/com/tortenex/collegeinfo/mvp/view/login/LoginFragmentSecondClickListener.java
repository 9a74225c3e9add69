package com.tortenex.collegeinfo.mvp.view.login;

import android.view.View;

/**
 * Forwards each click to LoginFragment.onBackClick with the fragment given to create; holds that
 * fragment while the view holds this listener.
 */
final class LoginFragmentSecondClickListener implements View.OnClickListener {
  private final LoginFragment fragment;

  private LoginFragmentSecondClickListener(LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    LoginFragment.onBackClick(fragment, view);
  }

  public static View.OnClickListener create(LoginFragment fragment) {
    return new LoginFragmentSecondClickListener(fragment);
  }
}
