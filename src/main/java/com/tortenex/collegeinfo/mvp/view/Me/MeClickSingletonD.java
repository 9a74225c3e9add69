package com.tortenex.collegeinfo.mvp.view.Me;

import android.view.View;

/**
 * One shared, stateless listener. Every click passes the view to MeFragment.onCoinClick.
 */
final class MeClickSingletonD implements View.OnClickListener {
  private static final MeClickSingletonD INSTANCE = new MeClickSingletonD();

  private MeClickSingletonD() {
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override public void onClick(View view) {
    MeFragment.onCoinClick(view);
  }
}
