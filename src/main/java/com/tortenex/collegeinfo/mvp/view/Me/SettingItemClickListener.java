package com.tortenex.collegeinfo.mvp.view.Me;

import android.view.View;

import com.tortenex.collegeinfo.mvp.utils.MessageDialog;

/**
 * Cancel button of SettingFragment's logout dialog: it only dismisses the held dialog; it holds
 * no fragment.
 */
final class SettingItemClickListener implements View.OnClickListener {
    private final MessageDialog actions;

    private SettingItemClickListener(MessageDialog actions) {
        this.actions = actions;
    }

    public static View.OnClickListener create(MessageDialog actions) {
        return new SettingItemClickListener(actions);
    }

    @Override
    public void onClick(View view) {
        actions.dismiss();
    }
}
