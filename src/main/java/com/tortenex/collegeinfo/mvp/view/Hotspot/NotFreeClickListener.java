/*
 * Click handler for a paid-content cell in HotspotFragment: it keeps the bound position and, on
 * click, posts the item from notFreeAdapter on the event bus with code 24.
 */
package com.tortenex.collegeinfo.mvp.view.Hotspot;

import android.os.Bundle;
import android.view.View;
import cn.droidlover.xdroidmvp.event.BusProvider;

import com.tortenex.collegeinfo.mvp.view.Common.PlayMusicFragment;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;

final class NotFreeClickListener implements View.OnClickListener {
    private  final HotspotFragment fragment;
    private final int position ;
    private NotFreeClickListener(HotspotFragment fragment, int  position) {
        this.fragment =fragment;
        this.position = position;
    }
    public  static View.OnClickListener create(HotspotFragment fragment, int  position){
        return new NotFreeClickListener(fragment, position);
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // Uses the same code and "type"/"data" keys as NotFreeListFragment.onNotFreeClick, so both
        // screens send the same request.
        bundle.putInt("type", PlayMusicFragment.TYPE_NOT_FREE);
        bundle.putSerializable("data", fragment.notFreeAdapter.getItem(position));
        BusProvider.getBus().post(new BusEvent(24, bundle));
    }
}
