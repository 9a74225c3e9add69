package com.tortenex.collegeinfo.mvp.view.Common;

/**
 * Wraps adjustTabIndicator as a Runnable; the fragment stays strongly referenced until this
 * object is released.
 */
final class CollegeDetailRunnable implements Runnable {
  private final CollegeDetailFragment fragment;

  private CollegeDetailRunnable(CollegeDetailFragment fragment
      ) {
    this.fragment = fragment;
  }

  public static Runnable create(CollegeDetailFragment fragment
      ) {
    return new CollegeDetailRunnable(fragment);
  }

  @Override
  public void run() {
    CollegeDetailFragment.adjustTabIndicator(fragment);
  }
}
