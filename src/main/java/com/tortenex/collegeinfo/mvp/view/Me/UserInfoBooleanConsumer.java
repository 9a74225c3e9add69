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
        // The cast throws ClassCastException if the emitted value is not a Boolean; a null passes
        // through.
        UserInfoFragment.handleBoolean(fragment, (Boolean) o);
    }
}
