/*
 * Casts each bus object to MessageEvent for handleMessageEvent, where type 4 retries a held play
 * request and type 9 reloads presenter data; any other type throws ClassCastException.
 */
package com.tortenex.collegeinfo.mvp.view.main;

import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;

import io.reactivex.functions.Consumer;

final class PlayEventConsumer implements Consumer {

    private final MainActivity activity;

    private PlayEventConsumer(MainActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(MainActivity activity) {
        return new PlayEventConsumer(activity);
    }

    @Override
    public void accept(Object object) throws Exception {
        activity.handleMessageEvent((MessageEvent) object);
    }
}
