/*
 * Click listener that forwards the clicked view, with a fixed DialogHost owner and MessageDialog,
 * to the static DialogHost.handleButtonClick. The private constructor makes create the only way to
 * build one.
 */
package com.tortenex.collegeinfo.mvp.utils;

import android.view.View;

final class ViewClickListener implements View.OnClickListener {
    private final DialogHost owner;
    private final MessageDialog dialog;

    private ViewClickListener(final DialogHost _owner, final MessageDialog _dialog) {
        owner = _owner;
        dialog = _dialog;
    }

    public static View.OnClickListener create(final DialogHost owner, final MessageDialog dialog) {
        return new ViewClickListener(owner, dialog);
    }

    @Override
    public void onClick(final View view) {
        DialogHost.handleButtonClick(this.owner, this.dialog, view);
    }
}
