/*
 * Click listener for one MyBuyFragment row: it keeps the fragment and the row position fixed at
 * creation, and passes both with the clicked view to MyBuyFragment.onBuyItemClick.
 */
package com.tortenex.collegeinfo.mvp.view.Me;

import android.view.View;

final class MyBuyViewClick implements View.OnClickListener {
  private final MyBuyFragment fragment;

  private final int position;

  private MyBuyViewClick(MyBuyFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  public static View.OnClickListener create(MyBuyFragment fragment, int position) {
    return new MyBuyViewClick(fragment, position);
  }

  @Override
  public void onClick(View view) {
    MyBuyFragment.onBuyItemClick(fragment, position, view);
  }
}
