package com.tortenex.collegeinfo.mvp.view.login;

import android.view.View;

import com.tortenex.collegeinfo.mvp.presenter.login.ResetPasswordPresenter;

/**
 * Checks the fields of the fragment captured in create and sends the reset, as its ok button
 * does; keeps that fragment referenced while attached.
 */
final class ResetPasswordFirstClickListener implements View.OnClickListener {
  private final ResetPasswordFragment fragment;

  private ResetPasswordFirstClickListener(ResetPasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    String username = fragment.binding.usernameEdit.getText().toString().trim();
    String password = fragment.binding.passwordEdit.getText().toString().trim();
    String code = fragment.binding.verifyCodeEdit.getText().toString().trim();
    if (fragment.isPhoneValid() && fragment.isPasswordValid() && fragment.isCodeValid()) {
      ((ResetPasswordPresenter) fragment.getPresenter()).resetPassword(username, password, code);
    }
  }

  public static View.OnClickListener create(ResetPasswordFragment fragment) {
    return new ResetPasswordFirstClickListener(fragment);
  }
}
