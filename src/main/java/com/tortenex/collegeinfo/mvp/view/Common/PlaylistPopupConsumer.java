/*
 * RxJava Consumer that forwards each event to messageHandler on the playlist popup fragment fixed
 * at creation.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;

import io.reactivex.functions.Consumer;

final class PlaylistPopupConsumer implements Consumer {
  private final PlaylistPopupFragment fragment;

  private PlaylistPopupConsumer(PlaylistPopupFragment fragment
      ) {
    this.fragment = fragment;
  }

  public static Consumer create(PlaylistPopupFragment fragment
      ) {
    return new PlaylistPopupConsumer(fragment);
  }

  @Override
  public void accept(Object event) throws Exception {
    // Casts to MessageEvent; any other object throws ClassCastException before messageHandler
    // runs.
    fragment.messageHandler((MessageEvent) event);
  }
}
