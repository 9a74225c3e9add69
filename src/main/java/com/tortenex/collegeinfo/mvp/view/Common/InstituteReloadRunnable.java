package com.tortenex.collegeinfo.mvp.view.Common;

/**
 * Calls getInfoAfterParse on whatever thread runs this runnable.
 */
final class InstituteReloadRunnable implements Runnable {
  private final InstituteFragment fragment;

  private InstituteReloadRunnable(InstituteFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.getInfoAfterParse();
  }

  public static Runnable create(InstituteFragment fragment) {
    return new InstituteReloadRunnable(fragment);
  }
}
