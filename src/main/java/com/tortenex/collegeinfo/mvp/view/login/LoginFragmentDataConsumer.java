/*
 * Turns a type-3 MessageEvent into a finished login on the LoginFragment passed to create: accept
 * writes the carried username and password into the fragment's two inputs and then calls
 * submitLogin. Events of any other type, events without data and data lacking either key are
 * ignored.
 */
package com.tortenex.collegeinfo.mvp.view.login;

import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;

final class LoginFragmentDataConsumer implements io.reactivex.functions.Consumer {
  private final LoginFragment fragment;

  private LoginFragmentDataConsumer(LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object value) throws Exception {
    MessageEvent event = (MessageEvent) value;
    // Type 3 carries the credentials from RegisterFragment or ResetPasswordFragment; they are
    // filled in and submitted, as the login page's own subscription does.
    if (event.getType() == 3 && event.getData() != null) {
      // The null default makes a missing key read as null, which the check below uses to skip the
      // submit.
      String username = event.getData().getString(LoginFragment.KEY_USERNAME, null);
      String password = event.getData().getString(LoginFragment.KEY_PASSWORD, null);
      if (username != null && password != null) {
        fragment.binding.usernameInput.setText(username);
        fragment.binding.passwordInput.setText(password);
        fragment.submitLogin();
      }
    }
  }

  public static io.reactivex.functions.Consumer create(LoginFragment fragment) {
    return new LoginFragmentDataConsumer(fragment);
  }
}
