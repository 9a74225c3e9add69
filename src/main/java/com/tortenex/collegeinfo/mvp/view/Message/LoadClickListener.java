package com.tortenex.collegeinfo.mvp.view.Message;

import android.view.View;

final class LoadClickListener implements View.OnClickListener {
    private final MsgFragment fragment;

    private LoadClickListener(MsgFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(MsgFragment fragment) {
        return new LoadClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        // Bound to goBack. It goes back (onActionPrimary) with a null view through the inherited
        // navigationListener.
        fragment.navigationListener.onActionPrimary(null);
    }
}
