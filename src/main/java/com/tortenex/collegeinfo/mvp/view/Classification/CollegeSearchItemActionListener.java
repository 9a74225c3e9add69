package com.tortenex.collegeinfo.mvp.view.Classification;

import com.tortenex.collegeinfo.databinding.ItemCollegeListItem2TagBinding;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

/**
 * Binds one tag of a college row, as CollegeSearchListFragment's tag lists do. Use it only with
 * adapters whose rows are ItemCollegeListItem2TagBinding, otherwise the cast throws.
 */
final class CollegeSearchItemActionListener implements BaseRecyclerAdapter.ItemBinder {
    private final BaseRecyclerAdapter adapter;

    private CollegeSearchItemActionListener(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    public static BaseRecyclerAdapter.ItemBinder create(BaseRecyclerAdapter adapter) {
        return new CollegeSearchItemActionListener(adapter);
    }

    @Override
    public void bind(Object binding, int position) {
        ((ItemCollegeListItem2TagBinding) binding).setText((String) adapter.getItem(position));
    }
}
