/*
 * Listens to MessageEvents for NotFreeFragment and, when an event's type is 4, reloads the
 * not-free list through the fragment's presenter.
 */
package com.tortenex.collegeinfo.mvp.view.notFree;

import com.tortenex.collegeinfo.mvp.notfree.NotFreePresenter;
import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;

import io.reactivex.functions.Consumer;

final class EventConsumer implements Consumer {

    private final NotFreeFragment fragment;

    private EventConsumer(NotFreeFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(NotFreeFragment fragment) {
        return new EventConsumer(fragment);
    }

    @Override
    public void accept(Object object) throws Exception {
        // The cast relies on the subscription's toObservable(MessageEvent.class) filter; any other
        // object would throw ClassCastException.
        MessageEvent messageEvent = (MessageEvent) object;

        if (messageEvent.getType() == 4) {
            ((NotFreePresenter) fragment.getPresenter()).loadNotFreeList();
        }
    }
}
