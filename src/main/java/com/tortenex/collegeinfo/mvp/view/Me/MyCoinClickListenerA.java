/*
 * Built only through create, so each listener keeps one fixed fragment for its lifetime; the
 * static handler gets that fragment as an explicit argument rather than through an instance call.
 */
package com.tortenex.collegeinfo.mvp.view.Me;

import android.view.View;

/**
 * Holds the fragment and passes every clicked view to MyCoinFragment.onWechatClick.
 */
final class MyCoinClickListenerA implements View.OnClickListener {
  private final MyCoinFragment fragment;

  private MyCoinClickListenerA(MyCoinFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(MyCoinFragment fragment) {
    return new MyCoinClickListenerA(fragment);
  }

  @Override
  public void onClick(View view) {
    MyCoinFragment.onWechatClick(fragment, view);
  }
}
