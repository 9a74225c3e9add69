/*
 * Feeds the image-captcha answer back into registration: accept casts each value to MessageEvent
 * and, for type 2 with data, calls RegisterPresenter.register with the phone text currently in the
 * fragment and the image code it reads.
 */
package com.tortenex.collegeinfo.mvp.view.login;

import com.tortenex.collegeinfo.mvp.presenter.login.RegisterPresenter;
import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;

final class RegisterDataConsumer implements io.reactivex.functions.Consumer {
  private final RegisterFragment fragment;

  private RegisterDataConsumer(RegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object value) throws Exception {
    MessageEvent event = (MessageEvent) value;
    // Type 2 is the image-captcha answer; the SMS request is repeated with it, as the register
    // page's own subscription does.
    if (event.getType() == 2 && event.getData() != null) {
      // Bundle.getString without a default returns null for an absent key, and register is still
      // called with that null.
      String imageCode = event.getData().getString(ImageVerifyCodeDialogFragment.KEY_IMAGE_CODE);
      ((RegisterPresenter) fragment.getPresenter()).register(fragment.binding.usernameEdit.getText().toString(), imageCode);
    }
  }

  public static io.reactivex.functions.Consumer create(RegisterFragment fragment) {
    return new RegisterDataConsumer(fragment);
  }
}
