package com.tortenex.collegeinfo.mvp.view.login;

import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;

final class LoginFragmentDataConsumer implements io.a.f.g {
  private final LoginFragment fragment;

  private LoginFragmentDataConsumer(LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object value) throws Exception {
    LoginFragment.onMessageEvent(fragment, (MessageEvent) value);
  }

  public static io.a.f.g create(LoginFragment fragment) {
    return new LoginFragmentDataConsumer(fragment);
  }
}
