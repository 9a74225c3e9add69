package com.tortenex.collegeinfo.mvp.view.Me;

import android.os.Bundle;
import android.view.View;

import com.tortenex.collegeinfo.mvp.view.Common.EditActivity;

/**
 * Opens EditActivity for the nickname (type 0, request code 100) from the held fragment, as its
 * nickname row does.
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
        Bundle args = new Bundle();
        args.putInt("type", 0);
        cn.droidlover.xdroidmvp.router.Router.newIntent(fragment.getActivity()).to(EditActivity.class).requestCode(100).data(args).launch();
    }
}
