package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

/**
 * Each click passes the fragment given at creation, not any owner of the clicked view, to
 * onListClick.
 */
final class BottomPlayerListClickListener implements View.OnClickListener {
  private final BottomPlayerFragment fragment;

  private BottomPlayerListClickListener(BottomPlayerFragment fragment
      ) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(BottomPlayerFragment fragment
      ) {
    return new BottomPlayerListClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    BottomPlayerFragment.onListClick(fragment, view);
  }
}
