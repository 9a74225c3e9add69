package com.tortenex.collegeinfo.mvp.view.Me;

import android.view.View;

import com.tortenex.collegeinfo.mvp.utils.MessageDialog;

/**
 * Forwards clicks to SettingFragmentCallback.showActionDialog with the held dialog and the clicked
 * view; it holds no callback.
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
        SettingFragmentCallback.showActionDialog(actions, view);
    }
}
