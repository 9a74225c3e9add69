package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

/**
 * Routes clicks to PayDialogFragment.onArrowClick and keeps the fragment referenced while the view
 * holds it.
 */
final class PayDialogSecondClickListener implements View.OnClickListener {
  private final PayDialogFragment fragment;

  private PayDialogSecondClickListener(PayDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    PayDialogFragment.onArrowClick(fragment, view);
  }

  public static View.OnClickListener create(PayDialogFragment fragment) {
    return new PayDialogSecondClickListener(fragment);
  }
}
