/*
 * RxJava Consumer that sends each object it receives, together with the fragment given at
 * creation, to NotFreeListFragment.onMessageEvent.
 */
package com.tortenex.collegeinfo.mvp.view.Hotspot;

import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;

final class NotFreeDataConsumer implements io.reactivex.functions.Consumer {
    private final NotFreeListFragment fragment;

    private NotFreeDataConsumer(NotFreeListFragment notFreeListFragment) {
        this.fragment = notFreeListFragment;
    }

    public static io.reactivex.functions.Consumer of(NotFreeListFragment notFreeListFragment) {
        return new NotFreeDataConsumer(notFreeListFragment);
    }

    @Override
    public void accept(Object obj) throws Exception {
        NotFreeListFragment.onMessageEvent(fragment, (MessageEvent) obj);
    }
}
