package com.tortenex.collegeinfo.mvp.view.Base;

import android.app.Activity;
import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.tortenex.collegeinfo.mvp.utils.WaitDialog;

/**
 * The application: the instance, Fresco (the app's images are drawee views) and the one waiting
 * dialog that requests show while they run.
 */
public class MyApplication extends Application {

    private static MyApplication instance;
    private WaitDialog waitDialog;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Fresco.initialize(this);
    }

    /** Makes the waiting dialog on activity, the screen it shows over. */
    public void createWaitingDialog(Activity activity) {
        waitDialog = new WaitDialog(activity);
        waitDialog.setOwnerActivity(activity);
    }

    /** Shows the waiting dialog with message (null: no text), unless its activity is finishing. */
    public void showWaiting(String message) {
        if (waitDialog != null && !waitDialog.getOwnerActivity().isFinishing()) {
            waitDialog.setMessage(message);
            waitDialog.show();
        }
    }

    public void dismissWaiting() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }
}
