package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

/**
 * Routes clicks to BottomPlayerFragment.onControlClick and keeps the fragment referenced while
 * the view holds this listener.
 */
final class BottomPlayerControlClickListener implements View.OnClickListener {
  private final BottomPlayerFragment fragment;

  private BottomPlayerControlClickListener(BottomPlayerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    BottomPlayerFragment.onControlClick(fragment, view);
  }

  public static View.OnClickListener create(BottomPlayerFragment fragment) {
    return new BottomPlayerControlClickListener(fragment);
  }
}
