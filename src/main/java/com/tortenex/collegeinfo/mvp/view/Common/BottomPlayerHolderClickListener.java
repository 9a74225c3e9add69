/*
 * Click listener that carries a fragment and a MessageDialog fixed at creation, and hands both,
 * with the clicked view, to the fragment's static onConfirmPlay.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

import com.tortenex.collegeinfo.mvp.utils.MessageDialog;

final class BottomPlayerHolderClickListener implements View.OnClickListener {
  private final BottomPlayerFragment fragment;
  private final MessageDialog holder;

  private BottomPlayerHolderClickListener(BottomPlayerFragment fragment, MessageDialog holder
  ) {
    this.fragment = fragment;
    this.holder = holder;
  }

  public static View.OnClickListener create(BottomPlayerFragment fragment, MessageDialog holder
  ) {
    return new BottomPlayerHolderClickListener(fragment, holder);
  }

  @Override
  public void onClick(View view) {
    // Both captured references stay strongly held until the listener is released.
    BottomPlayerFragment.onConfirmPlay(fragment, holder, view);
  }
}
