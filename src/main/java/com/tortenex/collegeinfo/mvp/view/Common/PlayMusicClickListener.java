package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

/**
 * Routes clicks to openComments without the keyboard, as a comment row does, and keeps the
 * fragment referenced while the view holds it.
 */
final class PlayMusicClickListener implements View.OnClickListener {
  private final PlayMusicFragment fragment;

  private PlayMusicClickListener(PlayMusicFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.openComments(false);
  }

  public static View.OnClickListener create(PlayMusicFragment fragment) {
    return new PlayMusicClickListener(fragment);
  }
}
