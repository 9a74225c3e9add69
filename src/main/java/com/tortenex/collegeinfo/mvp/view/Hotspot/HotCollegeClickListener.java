/*
 * Click handler for a college cell in HotspotFragment's grid: it keeps the bound position and, on
 * click, fetches that college from collegeAdapter and posts it on the event bus.
 */
package com.tortenex.collegeinfo.mvp.view.Hotspot;

import android.os.Bundle;
import android.view.View;
import cn.droidlover.xdroidmvp.event.BusProvider;

import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;

final class HotCollegeClickListener implements View.OnClickListener {
    private  final HotspotFragment fragment;
    private final int position ;
    private HotCollegeClickListener(HotspotFragment fragment, int  position) {
        this.fragment =fragment;
        this.position = position;
    }
    public  static View.OnClickListener create(HotspotFragment fragment, int  position){
        return new HotCollegeClickListener(fragment, position);
    }
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("college", fragment.collegeAdapter.getItem(position));
        // Event code 2 with key "college", as CollegeItemClickListener posts.
        BusProvider.getBus().post(new BusEvent(2, bundle));
    }

}
