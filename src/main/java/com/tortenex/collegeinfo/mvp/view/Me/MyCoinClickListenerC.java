/*
 * The private constructor forces creation through create; the stored fragment is handed to the
 * static onPayClick handler on every click, together with the view.
 */
package com.tortenex.collegeinfo.mvp.view.Me;

import android.view.View;

/**
 * Holds the fragment and passes every clicked view to MyCoinFragment.onPayClick.
 */
final class MyCoinClickListenerC implements View.OnClickListener {
  private final MyCoinFragment fragment;

  private MyCoinClickListenerC(MyCoinFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(MyCoinFragment fragment) {
    return new MyCoinClickListenerC(fragment);
  }

  @Override
  public void onClick(View view) {
    MyCoinFragment.onPayClick(fragment, view);
  }
}
