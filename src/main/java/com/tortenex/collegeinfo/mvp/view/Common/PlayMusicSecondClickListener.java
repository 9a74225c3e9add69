package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

/**
 * Routes clicks to openComments with the keyboard, as the input row does, and keeps the fragment
 * referenced while the view holds it.
 */
final class PlayMusicSecondClickListener implements View.OnClickListener {
  private final PlayMusicFragment fragment;

  private PlayMusicSecondClickListener(PlayMusicFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.openComments(true);
  }

  public static View.OnClickListener create(PlayMusicFragment fragment) {
    return new PlayMusicSecondClickListener(fragment);
  }
}
