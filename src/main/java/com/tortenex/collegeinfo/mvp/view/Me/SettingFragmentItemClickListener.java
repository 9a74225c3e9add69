package com.tortenex.collegeinfo.mvp.view.Me;

import android.view.View;

import com.tortenex.collegeinfo.mvp.utils.MessageDialog;

/**
 * Holds the callback and dialog and passes both, with the clicked view, to the static
 * SettingFragmentCallback.handleItemClick on every click.
 */
final class SettingFragmentItemClickListener implements View.OnClickListener {
    private final SettingFragmentCallback settingCallback;
    private final MessageDialog actions;

    private SettingFragmentItemClickListener(
            SettingFragmentCallback settingCallback, MessageDialog actions) {
        this.settingCallback = settingCallback;
        this.actions = actions;
    }

    /**
     * Each call returns a new listener holding the given references.
     */
    public static View.OnClickListener create(
            SettingFragmentCallback settingCallback, MessageDialog actions) {
        return new SettingFragmentItemClickListener(settingCallback, actions);
    }

    @Override
    public void onClick(View viewl) {
        SettingFragmentCallback.handleItemClick(settingCallback, actions, viewl);
    }
}
