package com.tortenex.collegeinfo.mvp.view.Classification;

import android.view.View;

import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

/**
 * Fixes the row position when created and hands each click, with the clicked view, to
 * ClassificationSubFragment.onSubItemTap.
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
        ClassificationSubFragment.onSubItemTap(adapter, position, view);
    }
}
