package com.tortenex.collegeinfo.mvp.view.login;

import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;

final class RegisterDataConsumer implements io.reactivex.functions.Consumer {
  private final RegisterFragment fragment;

  private RegisterDataConsumer(RegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object value) throws Exception {
    RegisterFragment.onMessageEvent(fragment, (MessageEvent) value);
  }

  public static io.reactivex.functions.Consumer create(RegisterFragment fragment) {
    return new RegisterDataConsumer(fragment);
  }
}
