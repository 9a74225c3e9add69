/*
 * Runs connectMediaController on the fragment on each run, exactly as PlayMusicRefreshRunnable
 * does, and holds the fragment until then.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

final class PlayMusicUpdateRunnable implements Runnable {
  private final PlayMusicFragment fragment;

  private PlayMusicUpdateRunnable(PlayMusicFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.connectMediaController();
  }

  public static Runnable create(PlayMusicFragment fragment) {
    return new PlayMusicUpdateRunnable(fragment);
  }
}
