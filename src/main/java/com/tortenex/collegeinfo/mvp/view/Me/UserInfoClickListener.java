package com.tortenex.collegeinfo.mvp.view.Me;

import android.view.View;

/**
 * Forwards every click, with the clicked view, to the static UserInfoFragment.handleClick for the
 * held fragment.
 */
final class UserInfoClickListener implements View.OnClickListener {
    private final UserInfoFragment fragment;

    private UserInfoClickListener(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(UserInfoFragment fragment) {
        return new UserInfoClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        UserInfoFragment.handleClick(fragment, v);
    }
}
