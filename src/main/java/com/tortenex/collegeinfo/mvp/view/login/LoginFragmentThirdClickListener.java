package com.tortenex.collegeinfo.mvp.view.login;

import android.view.View;

import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;

/**
 * Carries no state, so one shared instance serves every caller; each click opens the register
 * page (BusEvent 14), as the login page's register link does.
 */
final class LoginFragmentThirdClickListener implements View.OnClickListener {
  private LoginFragmentThirdClickListener() {
  }

  @Override
  public void onClick(View view) {
    cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(14, null));
  }

  private static final LoginFragmentThirdClickListener INSTANCE = new LoginFragmentThirdClickListener();

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }
}
