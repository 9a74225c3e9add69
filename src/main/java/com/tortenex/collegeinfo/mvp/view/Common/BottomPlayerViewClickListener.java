package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

import com.tortenex.collegeinfo.mvp.utils.MessageDialog;

/**
 * Captures only the dialog; the static onCancelDialog receives it with the clicked view and no
 * fragment.
 */
final class BottomPlayerViewClickListener implements View.OnClickListener {
  private final MessageDialog holder;

  private BottomPlayerViewClickListener(MessageDialog holder
  ) {
    this.holder = holder;
  }

  public static View.OnClickListener create(MessageDialog holder
  ) {
    return new BottomPlayerViewClickListener(holder);
  }

  @Override
  public void onClick(View view) {
    BottomPlayerFragment.onCancelDialog(holder, view);
  }
}
