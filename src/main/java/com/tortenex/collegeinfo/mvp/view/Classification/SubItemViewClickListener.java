/*
 * SubItemClickAdapterListener creates one of these for each college-category row. A click posts
 * BusEvent type 4 with that row's string under CollegeSearchListFragment.ARG_SEARCH_KEY.
 */
package com.tortenex.collegeinfo.mvp.view.Classification;

import android.os.Bundle;
import android.view.View;

import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;

final class SubItemViewClickListener implements View.OnClickListener {
    private final BaseRecyclerAdapter adapter;
    private final int position;

    private SubItemViewClickListener(BaseRecyclerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(BaseRecyclerAdapter adapter, int position) {
        return new SubItemViewClickListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
        // open the college list searched by this name
        Bundle bundle = new Bundle();
        // The item is read when the click happens, not when the listener is built. The cast fails
        // if the adapter holds anything other than Strings.
        bundle.putString(CollegeSearchListFragment.ARG_SEARCH_KEY, (String) adapter.getItem(position));
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(4, bundle));
    }
}
