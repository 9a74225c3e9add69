package com.tortenex.collegeinfo.mvp.view.login;

import android.view.View;

/**
 * Forwards clicks to ModifyPasswordFragment.onOkClick with the fragment captured in create;
 * the fragment stays referenced while the view keeps this listener.
 */
final class ModifyPasswordSecondClickListener implements View.OnClickListener {
  private final ModifyPasswordFragment fragment;

  private ModifyPasswordSecondClickListener(ModifyPasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    ModifyPasswordFragment.onOkClick(fragment, view);
  }

  public static View.OnClickListener create(ModifyPasswordFragment fragment) {
    return new ModifyPasswordSecondClickListener(fragment);
  }
}
