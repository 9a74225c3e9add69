package com.tortenex.collegeinfo.mvp.view.Me;

import android.view.View;

/**
 * One shared, stateless listener. Every click passes the view to MeFragment.access$4700.
 */
final class MeClickSingletonD implements View.OnClickListener {
  private static final MeClickSingletonD INSTANCE = new MeClickSingletonD();

  private MeClickSingletonD() {
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override public void onClick(View view) {
    MeFragment.access$4700(view);
  }
}
