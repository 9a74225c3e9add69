package com.tortenex.collegeinfo.mvp.utils;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.tortenex.collegeinfo.R;

/**
 * Holds the settings screen's cache dialog, a MessageDialog made on the first open and shown
 * again on each later one. Its button closes it through ViewClickListener.
 */
public class DialogHost {
    private final Activity activity;
    private MessageDialog dialog = null;

    public DialogHost(Activity activity, FragmentManager manager) {
        this.activity = activity;
    }

    public void open() {
        if (dialog == null) {
            dialog = new MessageDialog(activity, R.style.appdialog);
            dialog.setTitle("缓存")
                    .setMessage("缓存的音频保存在本机，可用“清除缓存”清除。")
                    .setConfirmButton(R.string.ok_queren, ViewClickListener.create(this, dialog));
        }
        dialog.show();
    }

    static void handleButtonClick(DialogHost host, MessageDialog dialog, View view) {
        host.onButtonClick(dialog, view);
    }

    private void onButtonClick(MessageDialog dialog, View view) {
        dialog.dismiss();
    }
}
