/*
 * Click handler for one row of CollegeListFragment: it keeps the row position given at bind time
 * and, on click, fetches that college from the fragment's adapter and posts it on the event bus.
 */
package com.tortenex.collegeinfo.mvp.view.Hotspot;

import android.os.Bundle;
import android.view.View;
import cn.droidlover.xdroidmvp.event.BusProvider;

import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;

final class CollegeItemClickListener implements View.OnClickListener {
    private final CollegeListFragment fragment;
    private final  int position;
    private CollegeItemClickListener( CollegeListFragment fragment,int position) {
        this.fragment =fragment;this.position= position;
    }
    public static View.OnClickListener create(CollegeListFragment fragment,int position){
        return new CollegeItemClickListener(fragment, position);
    }
    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("college", fragment.adapter.getItem( position));
        // Event code 2 with key "college" matches what HotCollegeClickListener posts.
        BusProvider.getBus().post(new BusEvent(2, bundle));
    }
}
