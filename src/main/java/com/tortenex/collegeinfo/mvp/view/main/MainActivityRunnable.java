/*
 * Holds one MainActivity and, when run, passes it to the static setup method; create is the only
 * way to build one and returns it typed as a plain Runnable.
 */
package com.tortenex.collegeinfo.mvp.view.main;

/**
 * Runs MainActivity.setupTabIndicator with the activity captured at creation.
 */
final class MainActivityRunnable implements Runnable {

    private final MainActivity activity;

    private MainActivityRunnable(MainActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(MainActivity activity) {
        return new MainActivityRunnable(activity);
    }

    @Override
    public void run() {
        MainActivity.setupTabIndicator(activity);
    }
}
