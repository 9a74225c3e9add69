package com.tortenex.collegeinfo.mvp.view.Me;

import android.view.View;

/**
 * Like UserInfoClickListener, but routes clicks to UserInfoFragment.handleSecondClick instead of
 * handleClick.
 */
final class UserInfoSecondClickListener implements View.OnClickListener {
    private final UserInfoFragment fragment;

    private UserInfoSecondClickListener(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(UserInfoFragment fragment) {
        return new UserInfoSecondClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        UserInfoFragment.handleSecondClick(fragment, v);
    }
}
