package com.tortenex.collegeinfo.mvp.view.Me;

import android.view.View;

import com.tortenex.collegeinfo.mvp.presenter.me.SettingPresenter;
import com.tortenex.collegeinfo.mvp.utils.MessageDialog;

/**
 * Confirm button of SettingFragment's logout dialog: it dismisses the held dialog, then asks the
 * fragment's presenter to log out, as the fragment's own button does.
 */
final class SettingFragmentItemClickListener implements View.OnClickListener {
    private final SettingFragment fragment;
    private final MessageDialog actions;

    private SettingFragmentItemClickListener(
            SettingFragment fragment, MessageDialog actions) {
        this.fragment = fragment;
        this.actions = actions;
    }

    /**
     * Each call returns a new listener holding the given references.
     */
    public static View.OnClickListener create(
            SettingFragment fragment, MessageDialog actions) {
        return new SettingFragmentItemClickListener(fragment, actions);
    }

    @Override
    public void onClick(View viewl) {
        actions.dismiss();
        ((SettingPresenter) fragment.getP()).loadSettings();
    }
}
