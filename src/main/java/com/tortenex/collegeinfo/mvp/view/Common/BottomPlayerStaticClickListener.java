/*
 * Stateless click listener shared as one instance; every click goes to the static onContentClick
 * with only the view.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

final class BottomPlayerStaticClickListener implements View.OnClickListener {
  /**
   * Built once at class load; getInstance returns it on every call.
   */
  private static final BottomPlayerStaticClickListener INSTANCE = new BottomPlayerStaticClickListener();

  private BottomPlayerStaticClickListener() {
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(View view) {
    BottomPlayerFragment.onContentClick(view);
  }
}
