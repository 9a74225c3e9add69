package com.tortenex.collegeinfo.mvp.view.Common;

import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;

/**
 * Every event must be a MessageEvent. Any other type throws ClassCastException. Type 4 (login
 * success) reloads the list, as InstituteNotFreeFragment's own subscription does.
 */
final class InstituteNotFreeEventConsumer implements io.reactivex.functions.Consumer {
  private final InstituteNotFreeFragment fragment;

  private InstituteNotFreeEventConsumer(InstituteNotFreeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object event) throws Exception {
    if (((MessageEvent) event).getType() == 4) {
      fragment.loadData();
    }
  }

  public static io.reactivex.functions.Consumer create(InstituteNotFreeFragment fragment) {
    return new InstituteNotFreeEventConsumer(fragment);
  }
}
