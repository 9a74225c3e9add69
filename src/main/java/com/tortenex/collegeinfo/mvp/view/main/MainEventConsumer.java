package com.tortenex.collegeinfo.mvp.view.main;

import com.tortenex.collegeinfo.mvp.utils.selection.SwitchItem;

import io.reactivex.functions.Consumer;

/**
 * Casts each accepted object to SwitchItem and passes it to MainActivity.handleSwitchItem; any
 * other type throws ClassCastException.
 */
final class MainEventConsumer implements Consumer {

    private final MainActivity activity;

    private MainEventConsumer(MainActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(MainActivity activity) {
        return new MainEventConsumer(activity);
    }

    @Override
    public void accept(Object object) throws Exception {
        MainActivity.handleSwitchItem(activity, (SwitchItem) object);
    }
}
