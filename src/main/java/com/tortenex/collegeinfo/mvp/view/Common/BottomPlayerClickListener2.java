package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

/**
 * Each click passes the fragment given at creation, not any owner of the clicked view, to
 * onListClick.
 */
final class BottomPlayerClickListener2 implements View.OnClickListener {
  private final BottomPlayerFragment fragment;

  private BottomPlayerClickListener2(BottomPlayerFragment fragment
      ) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(BottomPlayerFragment fragment
      ) {
    return new BottomPlayerClickListener2(fragment);
  }

  @Override
  public void onClick(View view) {
    BottomPlayerFragment.onListClick(fragment, view);
  }
}
