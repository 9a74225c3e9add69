/*
 * Click listener for one MyCoinFragment row: it captures the fragment and the row position when
 * created and forwards both, with the clicked view, to MyCoinFragment.onCoinUnitClick.
 */
package com.tortenex.collegeinfo.mvp.view.Me;

import android.view.View;

final class MyCoinViewClick implements View.OnClickListener {
  private final MyCoinFragment fragment;

  private final int position;

  private MyCoinViewClick(MyCoinFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  public static View.OnClickListener create(MyCoinFragment fragment, int position) {
    return new MyCoinViewClick(fragment, position);
  }

  @Override
  public void onClick(View view) {
    MyCoinFragment.onCoinUnitClick(fragment, position, view);
  }
}
