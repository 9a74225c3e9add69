package com.tortenex.collegeinfo.mvp.view.Me;

import android.view.View;

/**
 * One shared, stateless listener. Every click passes the view to MeFragment.onSettingClick.
 */
final class MeClickSingletonF implements View.OnClickListener {
  private static final MeClickSingletonF INSTANCE = new MeClickSingletonF();

  private MeClickSingletonF() {
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override public void onClick(View view) {
    MeFragment.onSettingClick(view);
  }
}
