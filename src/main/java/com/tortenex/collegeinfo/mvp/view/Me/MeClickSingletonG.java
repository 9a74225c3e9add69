package com.tortenex.collegeinfo.mvp.view.Me;

import android.view.View;

/**
 * One shared, stateless listener. Every click passes the view to MeFragment.onAboutUsClick.
 */
final class MeClickSingletonG implements View.OnClickListener {
  private static final MeClickSingletonG INSTANCE = new MeClickSingletonG();

  private MeClickSingletonG() {
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override public void onClick(View view) {
    MeFragment.onAboutUsClick(view);
  }
}
