/*
 * On a tap, packs the row's NotFree item and PlayMusicFragment.TYPE_NOT_FREE into a Bundle and
 * posts it on the app event bus as a BusEvent with code 24, for a subscriber to that code to
 * handle.
 */
package com.tortenex.collegeinfo.mvp.view.notFree;

import android.os.Bundle;
import android.view.View;

import com.tortenex.collegeinfo.mvp.view.Common.PlayMusicFragment;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;

final class ItemClickListener implements View.OnClickListener {

    private final NotFreeFragment fragment;

    private final int position;

    private ItemClickListener(NotFreeFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    public static View.OnClickListener create(NotFreeFragment fragment, int position) {
        return new ItemClickListener(fragment, position);
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", PlayMusicFragment.TYPE_NOT_FREE);
        // The item is fetched from the adapter at click time, using the position captured when the
        // row was bound.
        bundle.putSerializable("data", fragment.adapter.getItem(position));
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(24, bundle));
    }
}
