package com.tortenex.collegeinfo.mvp.view.Me;

final class UserInfoBooleanConsumer implements io.reactivex.functions.Consumer {
    private final UserInfoFragment fragment;

    private UserInfoBooleanConsumer(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    public static io.reactivex.functions.Consumer create(UserInfoFragment fragment) {
        return new UserInfoBooleanConsumer(fragment);
    }

    @Override
    public void accept(Object o) throws Exception {
        // The camera permission result enables or disables the avatar chooser, as the fragment's
        // own subscriber does. A value that is not a Boolean throws ClassCastException.
        fragment.cropEnabled = (Boolean) o;
    }
}
