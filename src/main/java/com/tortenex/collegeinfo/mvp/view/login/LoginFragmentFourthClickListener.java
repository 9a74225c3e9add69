package com.tortenex.collegeinfo.mvp.view.login;

import android.view.View;

/**
 * Carries no state, so one shared instance serves every caller; clicks go to
 * LoginFragment.onFourthClick with only the view.
 */
final class LoginFragmentFourthClickListener implements View.OnClickListener {
  private LoginFragmentFourthClickListener() {
  }

  @Override
  public void onClick(View view) {
    LoginFragment.onFourthClick(view);
  }

  private static final LoginFragmentFourthClickListener INSTANCE = new LoginFragmentFourthClickListener();

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }
}
