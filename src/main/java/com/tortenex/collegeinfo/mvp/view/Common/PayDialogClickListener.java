package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

/**
 * Routes clicks to payDialogClickCallback and keeps the fragment referenced while the view holds
 * it.
 */
final class PayDialogClickListener implements View.OnClickListener {
  private final PayDialogFragment fragment;

  private PayDialogClickListener(PayDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.payDialogClickCallback(view);
  }

  public static View.OnClickListener create(PayDialogFragment fragment) {
    return new PayDialogClickListener(fragment);
  }
}
