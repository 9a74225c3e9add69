package com.tortenex.collegeinfo.mvp.view.login;

import android.view.View;

import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;

/**
 * Carries no state, so one shared instance serves every caller; each click opens the reset
 * password page (BusEvent 16), as the login page's forgot-password link does.
 */
final class LoginFragmentFourthClickListener implements View.OnClickListener {
  private LoginFragmentFourthClickListener() {
  }

  @Override
  public void onClick(View view) {
    cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(16, null));
  }

  private static final LoginFragmentFourthClickListener INSTANCE = new LoginFragmentFourthClickListener();

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }
}
