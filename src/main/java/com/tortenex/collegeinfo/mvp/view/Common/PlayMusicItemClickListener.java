package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

import com.tortenex.collegeinfo.mvp.utils.MessageDialog;

/**
 * Binds a fragment and a MessageDialog at creation; each click (the dialog's confirm button)
 * dismisses the dialog, then plays through play3, as the fragment's own dialog does.
 */
final class PlayMusicItemClickListener implements View.OnClickListener {
  private final PlayMusicFragment fragment;
  private final MessageDialog holder;

  private PlayMusicItemClickListener(PlayMusicFragment fragment, MessageDialog holder
      ) {
    this.fragment = fragment;
    this.holder = holder;
  }

  public static View.OnClickListener create(PlayMusicFragment fragment, MessageDialog holder
      ) {
    return new PlayMusicItemClickListener(fragment, holder);
  }

  @Override
  public void onClick(View view) {
    holder.dismiss();
    fragment.resumePlayback();
  }
}
