package com.tortenex.collegeinfo.mvp.view.login;

import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;

final class ResetPasswordDataConsumer implements io.a.f.g {
  private final ResetPasswordFragment fragment;

  private ResetPasswordDataConsumer(ResetPasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object value) throws Exception {
    ResetPasswordFragment.onMessageEvent(fragment, (MessageEvent) value);
  }

  public static io.a.f.g create(ResetPasswordFragment fragment) {
    return new ResetPasswordDataConsumer(fragment);
  }
}
