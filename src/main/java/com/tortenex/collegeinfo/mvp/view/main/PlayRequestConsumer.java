/*
 * Casts each bus object to ChoiceItem and passes it to handlePlayRequest, which runs the login,
 * paid-content and Wi-Fi checks; any other type throws ClassCastException.
 */
package com.tortenex.collegeinfo.mvp.view.main;

import com.tortenex.collegeinfo.mvp.utils.selection.ChoiceItem;

import io.reactivex.functions.Consumer;

final class PlayRequestConsumer implements Consumer {

    private final MainActivity activity;

    private PlayRequestConsumer(MainActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(MainActivity activity) {
        return new PlayRequestConsumer(activity);
    }

    @Override
    public void accept(Object object) throws Exception {
        activity.handlePlayRequest((ChoiceItem) object);
    }
}
