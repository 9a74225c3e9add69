/*
 * Feeds the image-captcha answer back into the password-reset flow: accept casts each value to
 * MessageEvent and, for type 2 with data, calls ResetPasswordPresenter.verifyResetCode with the
 * fragment's current phone text and the image code.
 */
package com.tortenex.collegeinfo.mvp.view.login;

import com.tortenex.collegeinfo.mvp.presenter.login.ResetPasswordPresenter;
import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;

final class ResetPasswordDataConsumer implements io.reactivex.functions.Consumer {
  private final ResetPasswordFragment fragment;

  private ResetPasswordDataConsumer(ResetPasswordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object value) throws Exception {
    MessageEvent event = (MessageEvent) value;
    // Type 2 is the image-captcha answer; the SMS request is repeated with it, as the reset page's
    // own subscription does.
    if (event.getType() == 2 && event.getData() != null) {
      // An absent key yields null from getString, and verifyResetCode is then called with null,
      // the same argument the get-code button passes.
      String imageCode = event.getData().getString(ImageVerifyCodeDialogFragment.KEY_IMAGE_CODE);
      ((ResetPasswordPresenter) fragment.getPresenter()).verifyResetCode(fragment.binding.usernameEdit.getText().toString(), imageCode);
    }
  }

  public static io.reactivex.functions.Consumer create(ResetPasswordFragment fragment) {
    return new ResetPasswordDataConsumer(fragment);
  }
}
