package com.tortenex.collegeinfo.mvp.view.Classification;

import android.view.View;

import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

/**
 * Click listener for one row. The position is final and captured at creation, so it does not
 * follow later changes to the list.
 */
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
        ClassificationSubFragment.onSubItemClick(adapter, position, view);
    }
}
