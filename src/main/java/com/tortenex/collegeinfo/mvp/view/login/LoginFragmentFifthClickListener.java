package com.tortenex.collegeinfo.mvp.view.login;

import android.view.View;

/**
 * Forwards each click to LoginFragment.onFifthClick with the fragment given to create; holds that
 * fragment while the view holds this listener.
 */
final class LoginFragmentFifthClickListener implements View.OnClickListener {
  private final LoginFragment fragment;

  private LoginFragmentFifthClickListener(LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    LoginFragment.onFifthClick(fragment, view);
  }

  public static View.OnClickListener create(LoginFragment fragment) {
    return new LoginFragmentFifthClickListener(fragment);
  }
}
