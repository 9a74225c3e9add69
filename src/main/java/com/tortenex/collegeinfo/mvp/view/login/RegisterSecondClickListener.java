package com.tortenex.collegeinfo.mvp.view.login;

import android.view.View;

import com.tortenex.collegeinfo.mvp.presenter.login.RegisterPresenter;

/**
 * Asks for an SMS code without an image answer for the fragment captured in create, as its
 * get-code button does.
 */
final class RegisterSecondClickListener implements View.OnClickListener {
  private final RegisterFragment fragment;

  private RegisterSecondClickListener(RegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    if (fragment.isPhoneValid()) {
      ((RegisterPresenter) fragment.getPresenter()).register(fragment.binding.usernameEdit.getText().toString(), null);
    }
  }

  public static View.OnClickListener create(RegisterFragment fragment) {
    return new RegisterSecondClickListener(fragment);
  }
}
