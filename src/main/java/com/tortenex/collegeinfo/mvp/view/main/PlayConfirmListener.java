/*
 * Confirm-button listener for the Wi-Fi prompt in MainBaseActivity.playWithWifiCheck. A click
 * dismisses the dialog first and then calls startPlayback with the stored request, so playback
 * over mobile data starts only after the user agrees. The login, paid-content and Wi-Fi checks are
 * not run again.
 */
package com.tortenex.collegeinfo.mvp.view.main;

import android.view.View;

import com.tortenex.collegeinfo.mvp.utils.MessageDialog;
import com.tortenex.collegeinfo.mvp.utils.selection.ChoiceItem;

final class PlayConfirmListener implements View.OnClickListener {

    private final MainBaseActivity activity;
    private final MessageDialog dialog;
    private final ChoiceItem request;

    private PlayConfirmListener(MainBaseActivity activity, MessageDialog dialog, ChoiceItem request) {
        this.activity = activity;
        this.dialog = dialog;
        this.request = request;
    }

    public static View.OnClickListener create(MainBaseActivity activity, MessageDialog dialog, ChoiceItem request) {
        return new PlayConfirmListener(activity, dialog, request);
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.startPlayback(request);
    }
}
