/*
 * Calls restoreLastMedia on its activity when run; connectController posts one 350 ms after the
 * first media controller connects.
 */
package com.tortenex.collegeinfo.mvp.view.main;

final class RestoreRunnable implements Runnable {

    private final MainBaseActivity activity;

    private RestoreRunnable(MainBaseActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(MainBaseActivity activity) {
        return new RestoreRunnable(activity);
    }

    @Override
    public void run() {
        activity.restoreLastMedia();
    }
}
