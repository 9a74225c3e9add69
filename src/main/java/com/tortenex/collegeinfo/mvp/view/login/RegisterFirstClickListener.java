/*
 * Handles the register button of the RegisterFragment given to create: the three inputs are read
 * and trimmed up front, the fragment's phone, password and code checks run in that order, and
 * submitRegister receives the trimmed values only when all three pass.
 */
package com.tortenex.collegeinfo.mvp.view.login;

import android.view.View;

import com.tortenex.collegeinfo.mvp.presenter.login.RegisterPresenter;

/**
 * Checks the fields of the fragment captured in create and sends the registration, as its register
 * button does.
 */
final class RegisterFirstClickListener implements View.OnClickListener {
  private final RegisterFragment fragment;

  private RegisterFirstClickListener(RegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    String username = fragment.binding.usernameEdit.getText().toString().trim();
    String password = fragment.binding.passwordEdit.getText().toString().trim();
    String code = fragment.binding.verifyCodeEdit.getText().toString().trim();
    // The && chain stops at the first failing check, so later checks are not run once one fails.
    if (fragment.isPhoneValid() && fragment.isPasswordValid() && fragment.isCodeValid()) {
      ((RegisterPresenter) fragment.getPresenter()).submitRegister(username, password, code);
    }
  }

  public static View.OnClickListener create(RegisterFragment fragment) {
    return new RegisterFirstClickListener(fragment);
  }
}
