/*
 * RxJava consumer that HotspotFragment subscribes to MessageEvents while no user is in session; a
 * type-4 event reloads only the paid-content list through HotspotPresenter.
 */
package com.tortenex.collegeinfo.mvp.view.Hotspot;

import com.tortenex.collegeinfo.mvp.presenter.hotspot.HotspotPresenter;
import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;

import io.reactivex.functions.Consumer;

final class HotspotDataConsumer implements Consumer {
    private final HotspotFragment fragment;

    private HotspotDataConsumer(HotspotFragment fragment){
        this.fragment = fragment;
    }

    public static Consumer create(HotspotFragment fragment){
        return new HotspotDataConsumer((fragment));
    }
    @Override
    public void accept(Object o) throws Exception {
        // The cast holds because the subscription is built with toObservable(MessageEvent.class).
        MessageEvent messageEvent = (MessageEvent)o;
        if (messageEvent.getType() == 4){
            ((HotspotPresenter) fragment.getPresenter()).loadTopNotFree();
        }
    }

}
