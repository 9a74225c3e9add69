package com.tortenex.collegeinfo.mvp.view.login;

import android.view.View;

import com.tortenex.collegeinfo.mvp.utils.MessageDialog;

/**
 * Holds the MessageDialog rather than a fragment, so a click dismisses the exact dialog this
 * listener was created for.
 */
final class LoginFragmentSixthClickListener implements View.OnClickListener {
  private final MessageDialog source;

  private LoginFragmentSixthClickListener(MessageDialog source) {
    this.source = source;
  }

  @Override
  public void onClick(View view) {
    source.dismiss();
  }

  public static View.OnClickListener create(MessageDialog source) {
    return new LoginFragmentSixthClickListener(source);
  }
}
