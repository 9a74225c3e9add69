package com.tortenex.collegeinfo.mvp.view.main;

import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;

import io.reactivex.functions.Consumer;

/**
 * Casts each accepted object to BusEvent and passes it to MainActivity.handleBusEvent; any other
 * type throws ClassCastException.
 */
final class MainDataConsumer implements Consumer {

    private final MainActivity activity;

    private MainDataConsumer(MainActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(MainActivity activity) {
        return new MainDataConsumer(activity);
    }

    @Override
    public void accept(Object object) throws Exception {
        MainActivity.handleBusEvent(activity, (BusEvent) object);
    }
}
