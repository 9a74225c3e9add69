package com.tortenex.collegeinfo.mvp.view.Me;

import android.view.View;

/**
 * One shared, stateless listener. Every click passes the view to MeFragment.onFeedbackClick.
 */
final class MeClickSingletonE implements View.OnClickListener {
  private static final MeClickSingletonE INSTANCE = new MeClickSingletonE();

  private MeClickSingletonE() {
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override public void onClick(View view) {
    MeFragment.onFeedbackClick(view);
  }
}
