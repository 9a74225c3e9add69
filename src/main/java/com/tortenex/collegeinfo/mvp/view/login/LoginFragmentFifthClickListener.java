package com.tortenex.collegeinfo.mvp.view.login;

import android.view.View;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.mvp.utils.MessageDialog;

/**
 * Shows the protocol dialog for the fragment given to create, as the login page's protocol link
 * does; both buttons only dismiss it. Holds that fragment while the view holds this listener.
 */
final class LoginFragmentFifthClickListener implements View.OnClickListener {
  private final LoginFragment fragment;

  private LoginFragmentFifthClickListener(LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    final MessageDialog dialog = new MessageDialog(fragment.getActivity(), R.style.appdialog, 300);
    dialog.setTitleText(R.string.potocol_name).setMessage(R.string.my_potocol)
            .setConfirmButton(R.string.ok_queren, LoginFragmentSixthClickListener.create(dialog))
            .setCancelButton(R.string.cancel_quxiao, LoginFragmentSeventhClickListener.create(dialog)).show();
  }

  public static View.OnClickListener create(LoginFragment fragment) {
    return new LoginFragmentFifthClickListener(fragment);
  }
}
