package com.tortenex.collegeinfo.mvp.view.Common;

import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;

/**
 * Every event must be a MessageEvent. Any other type throws ClassCastException before
 * messageHandler runs.
 */
final class PayDialogEventConsumer implements io.a.f.g {
  private final PayDialogFragment fragment;

  private PayDialogEventConsumer(PayDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object event) throws Exception {
    fragment.messageHandler((MessageEvent) event);
  }

  public static io.a.f.g create(PayDialogFragment fragment) {
    return new PayDialogEventConsumer(fragment);
  }
}
