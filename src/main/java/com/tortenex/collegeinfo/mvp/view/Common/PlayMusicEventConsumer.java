package com.tortenex.collegeinfo.mvp.view.Common;

import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;

/**
 * Every event must be a MessageEvent. Other types throw ClassCastException before onPlayerEvent
 * runs.
 */
final class PlayMusicEventConsumer implements io.reactivex.functions.Consumer {
  private final PlayMusicFragment fragment;

  private PlayMusicEventConsumer(PlayMusicFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object event) throws Exception {
    fragment.onPlayerEvent((MessageEvent) event);
  }

  public static io.reactivex.functions.Consumer create(PlayMusicFragment fragment) {
    return new PlayMusicEventConsumer(fragment);
  }
}
