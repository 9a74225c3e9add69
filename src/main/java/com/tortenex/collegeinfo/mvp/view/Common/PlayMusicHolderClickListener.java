package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

import com.tortenex.collegeinfo.mvp.utils.MessageDialog;

/**
 * Cancel button of the cellular-data dialog: it only dismisses the held dialog, so no fragment is
 * captured here.
 */
final class PlayMusicHolderClickListener implements View.OnClickListener {
  private final MessageDialog holder;

  private PlayMusicHolderClickListener(MessageDialog holder
      ) {
    this.holder = holder;
  }

  public static View.OnClickListener create(MessageDialog holder
      ) {
    return new PlayMusicHolderClickListener(holder);
  }

  @Override
  public void onClick(View view) {
    holder.dismiss();
  }
}
