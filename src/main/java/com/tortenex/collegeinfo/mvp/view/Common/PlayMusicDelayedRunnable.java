package com.tortenex.collegeinfo.mvp.view.Common;

/**
 * Calls getCommentsWithDelay each time it runs and holds the fragment until then.
 */
final class PlayMusicDelayedRunnable implements Runnable {
  private final PlayMusicFragment fragment;

  private PlayMusicDelayedRunnable(PlayMusicFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.getCommentsWithDelay();
  }

  public static Runnable create(PlayMusicFragment fragment) {
    return new PlayMusicDelayedRunnable(fragment);
  }
}
