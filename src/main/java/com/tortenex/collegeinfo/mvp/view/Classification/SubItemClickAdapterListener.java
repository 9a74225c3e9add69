package com.tortenex.collegeinfo.mvp.view.Classification;

import com.tortenex.collegeinfo.databinding.ItemClassifyCollegeBinding;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

/**
 * Forwards each bind callback of the given adapter to ClassificationSubFragment.bindSubItem. The
 * binding must be an ItemClassifyCollegeBinding, or the cast throws ClassCastException.
 */
final class SubItemClickAdapterListener implements BaseRecyclerAdapter.ItemBinder {
    private final BaseRecyclerAdapter adapter;

    private SubItemClickAdapterListener(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    public static BaseRecyclerAdapter.ItemBinder create(BaseRecyclerAdapter adapter) {
        return new SubItemClickAdapterListener(adapter);
    }

    @Override
    public void bind(Object binding, int position) {
        ClassificationSubFragment.bindSubItem(adapter, (ItemClassifyCollegeBinding) binding, position);
    }
}
