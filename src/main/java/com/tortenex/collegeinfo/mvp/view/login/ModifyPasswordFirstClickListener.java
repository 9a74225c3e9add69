package com.tortenex.collegeinfo.mvp.view.login;

import android.view.View;

/**
 * Forwards clicks to ModifyPasswordFragment.onBackClick with the fragment captured in create,
 * keeping that fragment referenced while attached.
 */
final class ModifyPasswordFirstClickListener implements View.OnClickListener {
  private final ModifyPasswordFragment fragment;

  private ModifyPasswordFirstClickListener(ModifyPasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    ModifyPasswordFragment.onBackClick(fragment, view);
  }

  public static View.OnClickListener create(ModifyPasswordFragment fragment) {
    return new ModifyPasswordFirstClickListener(fragment);
  }
}
