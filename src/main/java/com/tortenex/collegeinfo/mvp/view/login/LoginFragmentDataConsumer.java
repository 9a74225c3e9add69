package com.tortenex.collegeinfo.mvp.view.login;

import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;

final class LoginFragmentDataConsumer implements io.reactivex.functions.Consumer {
  private final LoginFragment fragment;

  private LoginFragmentDataConsumer(LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object value) throws Exception {
    LoginFragment.onMessageEvent(fragment, (MessageEvent) value);
  }

  public static io.reactivex.functions.Consumer create(LoginFragment fragment) {
    return new LoginFragmentDataConsumer(fragment);
  }
}
