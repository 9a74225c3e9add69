package com.tortenex.collegeinfo.mvp.view.Classification;

import com.tortenex.collegeinfo.databinding.ItemClassifyCollegeBinding;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

/**
 * Routes the adapter's bind callback to ClassificationSubFragment.onSubItemAction. A binding that
 * is not an ItemClassifyCollegeBinding fails the cast with ClassCastException.
 */
final class SubItemActionListener implements BaseRecyclerAdapter.ItemBinder {
    private final BaseRecyclerAdapter adapter;

    private SubItemActionListener(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    public static BaseRecyclerAdapter.ItemBinder create(BaseRecyclerAdapter adapter) {
        return new SubItemActionListener(adapter);
    }

    @Override
    public void bind(Object binding, int position) {
        ClassificationSubFragment.onSubItemAction(adapter, (ItemClassifyCollegeBinding) binding, position);
    }
}
