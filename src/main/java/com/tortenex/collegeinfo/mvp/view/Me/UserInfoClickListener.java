package com.tortenex.collegeinfo.mvp.view.Me;

import android.view.View;

import com.tortenex.collegeinfo.mvp.utils.cropImage.CropHelper;

/**
 * Opens the avatar chooser of the held fragment, as its portrait row does; nothing happens while
 * cropping is disabled.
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
        if (!fragment.cropEnabled) {
            return;
        }
        if (fragment.imageCropper == null) {
            fragment.imageCropper = new CropHelper(fragment.getActivity());
        }
        fragment.imageCropper.showChooser();
    }
}
