package com.tortenex.collegeinfo.mvp.view.Common;

import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;

/**
 * Every event must be a MessageEvent. Any other type throws ClassCastException. Type 11 (coin
 * balance changed) refreshes the balance and the button text, as the sheet's own subscription
 * does.
 */
final class PayDialogEventConsumer implements io.reactivex.functions.Consumer {
  private final PayDialogFragment fragment;

  private PayDialogEventConsumer(PayDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object event) throws Exception {
    if (((MessageEvent) event).getType() == 11) {
      fragment.binding.setNotFree(fragment.notFree);
      fragment.binding.setCoin(SessionState.getUser().getCoin());
      if (SessionState.getUser().getCoin() < fragment.notFree.getPrice()) {
        fragment.binding.payButton.setText("余额不足，前往充值");
      } else {
        fragment.binding.payButton.setText("确定购买");
      }
    }
  }

  public static io.reactivex.functions.Consumer create(PayDialogFragment fragment) {
    return new PayDialogEventConsumer(fragment);
  }
}
