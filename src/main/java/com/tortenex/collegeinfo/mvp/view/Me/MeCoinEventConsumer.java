package com.tortenex.collegeinfo.mvp.view.Me;

import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;

import io.reactivex.functions.Consumer;

/**
 * Casts each event to MessageEvent for MeFragment.onMessageEvent. Any other event type throws
 * ClassCastException.
 */
final class MeCoinEventConsumer implements Consumer<Object> {
  private final MeFragment fragment;

  private MeCoinEventConsumer(MeFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer<Object> create(MeFragment fragment) {
    return new MeCoinEventConsumer(fragment);
  }

  @Override
  public void accept(Object event) throws Exception {
    MeFragment.onMessageEvent(fragment, (MessageEvent) event);
  }
}
