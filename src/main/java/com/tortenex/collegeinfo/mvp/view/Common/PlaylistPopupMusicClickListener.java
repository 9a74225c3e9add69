/*
 * Click listener tied to one Music item and the popup fragment; each click passes that item and
 * the clicked view to itemClickCallback.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

import com.tortenex.collegeinfo.http.bean.Music;

final class PlaylistPopupMusicClickListener implements View.OnClickListener {
  private final PlaylistPopupFragment fragment;
  private final Music music;

  private PlaylistPopupMusicClickListener(PlaylistPopupFragment fragment, Music music
  ) {
    this.fragment = fragment;
    this.music = music;
  }

  public static View.OnClickListener create(PlaylistPopupFragment fragment, Music music
  ) {
    return new PlaylistPopupMusicClickListener(fragment, music);
  }

  @Override
  public void onClick(View view) {
    // The Music is fixed at creation, so each row needs its own instance.
    fragment.itemClickCallback(music, view);
  }
}
