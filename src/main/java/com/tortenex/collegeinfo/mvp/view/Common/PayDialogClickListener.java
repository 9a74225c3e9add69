package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

import com.tortenex.collegeinfo.mvp.presenter.PayPresenter;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;

/**
 * Pay button of the sheet: too few coins opens the top-up page (BusEvent 10), otherwise the item is
 * bought, as the fragment's own pay button does. Keeps the fragment referenced while the view
 * holds it.
 */
final class PayDialogClickListener implements View.OnClickListener {
  private final PayDialogFragment fragment;

  private PayDialogClickListener(PayDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    if (SessionState.getUser().getCoin() < fragment.notFree.getPrice()) {
      cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(10, null));
    } else {
      ((PayPresenter) fragment.getPresenter()).pay(fragment.notFree);
    }
  }

  public static View.OnClickListener create(PayDialogFragment fragment) {
    return new PayDialogClickListener(fragment);
  }
}
