/*
 * Handles a tap on an advert row. It packs that row's Adv into a Bundle under
 * AdvDetailFragment.ADV_KEY and posts the Bundle on the xdroidmvp event bus as a BusEvent with
 * code 27.
 */
package com.tortenex.collegeinfo.mvp.view.adv;

import android.os.Bundle;
import android.view.View;

import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;

final class AdvItemClickListener implements View.OnClickListener {

    private final AdvSubFragment fragment;
    private final int position;

    private AdvItemClickListener(AdvSubFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    public static View.OnClickListener create(AdvSubFragment fragment, int pos) {
        return new AdvItemClickListener(fragment, pos);
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The Adv is read from the adapter at tap time, not at bind time, so it is whatever item
        // sits at that position in the adapter when tapped.
        bundle.putSerializable(AdvDetailFragment.ADV_KEY, fragment.adapter.getItem(position));
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(27, bundle));
    }
}
