package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

/**
 * Forwards clicks to closeClickCallback on the fragment captured when create was called.
 */
final class PlaylistPopupClickListener implements View.OnClickListener {
  private final PlaylistPopupFragment fragment;

  private PlaylistPopupClickListener(PlaylistPopupFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(PlaylistPopupFragment fragment) {
    return new PlaylistPopupClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.closeClickCallback(view);
  }
}
