package com.tortenex.collegeinfo.mvp.view.Me;

import android.view.View;

/**
 * One shared, stateless listener. Every click passes the view to MeFragment.onBoughtClick.
 */
final class MeClickSingletonC implements View.OnClickListener {
  private static final MeClickSingletonC INSTANCE = new MeClickSingletonC();

  private MeClickSingletonC() {
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override public void onClick(View view) {
    MeFragment.onBoughtClick(view);
  }
}
