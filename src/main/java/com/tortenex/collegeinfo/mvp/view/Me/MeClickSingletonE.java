package com.tortenex.collegeinfo.mvp.view.Me;

import android.view.View;

/**
 * One shared, stateless listener. Every click passes the view to MeFragment.access$4800.
 */
final class MeClickSingletonE implements View.OnClickListener {
  private static final MeClickSingletonE INSTANCE = new MeClickSingletonE();

  private MeClickSingletonE() {
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override public void onClick(View view) {
    MeFragment.access$4800(view);
  }
}
