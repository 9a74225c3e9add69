package com.tortenex.collegeinfo.mvp.view.main;

import com.tortenex.collegeinfo.mvp.utils.selection.SwitchItem;

import io.reactivex.functions.Consumer;

/**
 * Casts each accepted object to SwitchItem and passes it to MainActivity.onSwitchItem; any other
 * type throws ClassCastException.
 */
final class MainEventConsumer implements g {

    private final MainActivity activity;

    private MainEventConsumer(MainActivity activity) {
        this.activity = activity;
    }

    public static g create(MainActivity activity) {
        return new MainEventConsumer(activity);
    }

    @Override
    public void accept(Object object) throws Exception {
        MainActivity.onSwitchItem(activity, (SwitchItem) object);
    }
}
