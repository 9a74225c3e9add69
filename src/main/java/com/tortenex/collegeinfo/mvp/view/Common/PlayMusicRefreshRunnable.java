/*
 * Calls the fragment's connectMediaController each time it runs and keeps the fragment referenced
 * until it has run.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

final class PlayMusicRefreshRunnable implements Runnable {
  private final PlayMusicFragment fragment;

  private PlayMusicRefreshRunnable(PlayMusicFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.connectMediaController();
  }

  public static Runnable create(PlayMusicFragment fragment) {
    return new PlayMusicRefreshRunnable(fragment);
  }
}
