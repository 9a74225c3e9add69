/*
 * Adapts the fragment's static onMessageEvent to an RxJava Consumer: create binds one fragment,
 * and each accepted event is handed over together with that fragment.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;

import io.reactivex.functions.Consumer;

final class BottomPlayerConsumer implements Consumer {
  private final BottomPlayerFragment fragment;

  private BottomPlayerConsumer(BottomPlayerFragment fragment
  ) {
    this.fragment = fragment;
  }

  public static Consumer create(BottomPlayerFragment fragment
  ) {
    return new BottomPlayerConsumer(fragment);
  }

  @Override
  public void accept(Object event) throws Exception {
    // A non-MessageEvent input throws ClassCastException here, before onMessageEvent runs.
    BottomPlayerFragment.onMessageEvent(fragment, (MessageEvent) event);
  }
}
