package com.tortenex.collegeinfo.mvp.view.Classification;

import android.os.Bundle;
import android.view.View;

import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;

/**
 * Holds the fragment and a row position fixed at creation; each click opens the detail page of the
 * college at that position (BusEvent 2).
 */
final class CollegeSearchViewClickListener implements View.OnClickListener {
    private final CollegeSearchListFragment fragment;
    private final int position;

    private CollegeSearchViewClickListener(CollegeSearchListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    public static View.OnClickListener create(CollegeSearchListFragment fragment, int position) {
        return new CollegeSearchViewClickListener(fragment, position);
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("college", fragment.collegeAdapter.getItem(position));
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(2, bundle));
    }
}
