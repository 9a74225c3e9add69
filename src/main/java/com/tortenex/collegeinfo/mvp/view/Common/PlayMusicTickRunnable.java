package com.tortenex.collegeinfo.mvp.view.Common;

/**
 * Runs the fragment's progressUpdater once per run. Repeating depends on the caller posting it
 * again.
 */
final class PlayMusicTickRunnable implements Runnable {
  private final PlayMusicFragment fragment;

  private PlayMusicTickRunnable(PlayMusicFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.progressUpdater.run();
  }

  public static Runnable create(PlayMusicFragment fragment) {
    return new PlayMusicTickRunnable(fragment);
  }
}
