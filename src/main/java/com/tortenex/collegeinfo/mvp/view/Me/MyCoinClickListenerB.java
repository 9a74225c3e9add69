/*
 * Created only via create, so the fragment reference is set once and never changes; the static
 * onAlipayClick handler receives it explicitly along with the clicked view.
 */
package com.tortenex.collegeinfo.mvp.view.Me;

import android.view.View;

/**
 * Holds the fragment and passes every clicked view to MyCoinFragment.onAlipayClick.
 */
final class MyCoinClickListenerB implements View.OnClickListener {
  private final MyCoinFragment fragment;

  private MyCoinClickListenerB(MyCoinFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(MyCoinFragment fragment) {
    return new MyCoinClickListenerB(fragment);
  }

  @Override
  public void onClick(View view) {
    MyCoinFragment.onAlipayClick(fragment, view);
  }
}
