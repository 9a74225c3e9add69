package com.tortenex.collegeinfo.mvp.view.Me;

import android.view.View;

/**
 * One shared, stateless listener. Every click passes the view to MeFragment.onHeaderClick.
 */
final class MeClickSingletonA implements View.OnClickListener {
  private static final MeClickSingletonA INSTANCE = new MeClickSingletonA();

  private MeClickSingletonA() {
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override public void onClick(View view) {
    MeFragment.onHeaderClick(view);
  }
}
