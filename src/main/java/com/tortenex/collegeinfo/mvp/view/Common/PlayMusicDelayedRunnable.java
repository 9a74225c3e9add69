package com.tortenex.collegeinfo.mvp.view.Common;

/**
 * Calls loadData (reload the comments) each time it runs, as the fragment's delayed reload does,
 * and holds the fragment until then.
 */
final class PlayMusicDelayedRunnable implements Runnable {
  private final PlayMusicFragment fragment;

  private PlayMusicDelayedRunnable(PlayMusicFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.loadData();
  }

  public static Runnable create(PlayMusicFragment fragment) {
    return new PlayMusicDelayedRunnable(fragment);
  }
}
