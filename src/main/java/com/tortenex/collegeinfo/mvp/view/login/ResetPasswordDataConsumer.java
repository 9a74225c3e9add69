package com.tortenex.collegeinfo.mvp.view.login;

import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;

final class ResetPasswordDataConsumer implements io.reactivex.functions.Consumer {
  private final ResetPasswordFragment fragment;

  private ResetPasswordDataConsumer(ResetPasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object value) throws Exception {
    ResetPasswordFragment.onMessageEvent(fragment, (MessageEvent) value);
  }

  public static io.reactivex.functions.Consumer create(ResetPasswordFragment fragment) {
    return new ResetPasswordDataConsumer(fragment);
  }
}
