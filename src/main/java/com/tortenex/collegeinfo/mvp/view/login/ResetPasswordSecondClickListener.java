package com.tortenex.collegeinfo.mvp.view.login;

import android.view.View;

import com.tortenex.collegeinfo.mvp.presenter.login.ResetPasswordPresenter;

/**
 * Asks for an SMS code without an image answer for the fragment captured in create, as its
 * get-code button does; keeps that fragment referenced while attached.
 */
final class ResetPasswordSecondClickListener implements View.OnClickListener {
  private final ResetPasswordFragment fragment;

  private ResetPasswordSecondClickListener(ResetPasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    if (fragment.isPhoneValid()) {
      ((ResetPasswordPresenter) fragment.getPresenter()).verifyResetCode(fragment.binding.usernameEdit.getText().toString(), null);
    }
  }

  public static View.OnClickListener create(ResetPasswordFragment fragment) {
    return new ResetPasswordSecondClickListener(fragment);
  }
}
