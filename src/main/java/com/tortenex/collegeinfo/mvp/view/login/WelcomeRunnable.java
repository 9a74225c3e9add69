/*
 * Defers WelcomeActivity.loadRegionData: whoever posts or schedules the Runnable from create gets
 * one loadRegionData call on that activity per run.
 */
package com.tortenex.collegeinfo.mvp.view.login;

final class WelcomeRunnable implements Runnable {
  private final WelcomeActivity activity;

  private WelcomeRunnable(WelcomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.loadRegionData();
  }

  public static Runnable create(WelcomeActivity activity) {
    return new WelcomeRunnable(activity);
  }
}
