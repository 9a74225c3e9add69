/*
 * Click listener that only dismisses the dialog given to create; MainBaseActivity uses it as the
 * cancel button of the Wi-Fi prompt, so the play request is dropped.
 */
package com.tortenex.collegeinfo.mvp.view.main;

import android.view.View;

import com.tortenex.collegeinfo.mvp.utils.MessageDialog;

final class DismissListener implements View.OnClickListener {

    private final MessageDialog dialog;

    private DismissListener(MessageDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(MessageDialog dialog) {
        return new DismissListener(dialog);
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
