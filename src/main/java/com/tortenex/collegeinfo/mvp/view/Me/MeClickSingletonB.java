package com.tortenex.collegeinfo.mvp.view.Me;

import android.view.View;

/**
 * One shared, stateless listener. Every click passes the view to MeFragment.onFavClick.
 */
final class MeClickSingletonB implements View.OnClickListener {
  private static final MeClickSingletonB INSTANCE = new MeClickSingletonB();

  private MeClickSingletonB() {
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override public void onClick(View view) {
    MeFragment.onFavClick(view);
  }
}
