package com.tortenex.collegeinfo.mvp.view.Classification;

import com.tortenex.collegeinfo.databinding.ItemCollegeListItem2TagBinding;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

/**
 * Delegates binding to CollegeSearchListFragment.onCollegeItemAction. Use it only with adapters
 * whose rows are ItemCollegeListItem2TagBinding, otherwise the cast throws.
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
        CollegeSearchListFragment.onCollegeItemAction(adapter, (ItemCollegeListItem2TagBinding) binding, position);
    }
}
