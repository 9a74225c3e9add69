package com.tortenex.collegeinfo.mvp.view.login;

import android.view.View;

/**
 * Carries no state, so one shared instance serves every caller; clicks go to
 * LoginFragment.onThirdClick with only the view.
 */
final class LoginFragmentThirdClickListener implements View.OnClickListener {
  private LoginFragmentThirdClickListener() {
  }

  @Override
  public void onClick(View view) {
    LoginFragment.onThirdClick(view);
  }

  private static final LoginFragmentThirdClickListener INSTANCE = new LoginFragmentThirdClickListener();

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }
}
