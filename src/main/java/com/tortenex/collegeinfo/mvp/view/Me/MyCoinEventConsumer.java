/*
 * Subscriber callback that lets MyCoinFragment react to an untyped RxJava event stream through a
 * static handler; the fragment is fixed at creation, and because accept may throw, handler
 * exceptions reach the subscription's error handling.
 */
package com.tortenex.collegeinfo.mvp.view.Me;

import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;

import io.reactivex.functions.Consumer;

/**
 * Casts each event to MessageEvent for MyCoinFragment.onMessageEvent. Any other event type throws
 * ClassCastException.
 */
final class MyCoinEventConsumer implements Consumer<Object> {
  private final MyCoinFragment fragment;

  private MyCoinEventConsumer(MyCoinFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer<Object> create(MyCoinFragment fragment) {
    return new MyCoinEventConsumer(fragment);
  }

  @Override
  public void accept(Object event) throws Exception {
    MyCoinFragment.onMessageEvent(fragment, (MessageEvent) event);
  }
}
