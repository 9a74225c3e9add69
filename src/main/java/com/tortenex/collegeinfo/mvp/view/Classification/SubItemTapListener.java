/*
 * SubItemActionListener creates one of these for each row it binds. The adapter is read only when
 * the click happens, so the bundle carries the GeneralMajor at the fixed position at that moment,
 * stored under GeneralMajorSearchListFragment.ARG_GENERAL_MAJOR.
 */
package com.tortenex.collegeinfo.mvp.view.Classification;

import android.os.Bundle;
import android.view.View;

import com.tortenex.collegeinfo.http.bean.GeneralMajor;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;

/**
 * Fixes the row position when created; each click opens the majors under that row's general
 * major (BusEvent 5), as ClassificationSubFragment's major grid does.
 */
final class SubItemTapListener implements View.OnClickListener {
    private final BaseRecyclerAdapter adapter;
    private final int position;

    private SubItemTapListener(BaseRecyclerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(BaseRecyclerAdapter adapter, int position) {
        return new SubItemTapListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // The cast throws ClassCastException if the item at this position is not a GeneralMajor.
        bundle.putSerializable(GeneralMajorSearchListFragment.ARG_GENERAL_MAJOR, (GeneralMajor) adapter.getItem(position));
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(5, bundle));
    }
}
