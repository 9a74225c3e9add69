package com.tortenex.collegeinfo.mvp.view.Common;

import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;

/**
 * Every event must be a MessageEvent. Any other type throws ClassCastException before
 * messageHandler runs.
 */
final class PayDialogEventConsumer implements io.reactivex.functions.Consumer {
  private final PayDialogFragment fragment;

  private PayDialogEventConsumer(PayDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object event) throws Exception {
    fragment.messageHandler((MessageEvent) event);
  }

  public static io.reactivex.functions.Consumer create(PayDialogFragment fragment) {
    return new PayDialogEventConsumer(fragment);
  }
}
