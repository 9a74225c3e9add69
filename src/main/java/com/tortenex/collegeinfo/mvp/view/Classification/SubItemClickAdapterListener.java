package com.tortenex.collegeinfo.mvp.view.Classification;

import com.tortenex.collegeinfo.databinding.ItemClassifyCollegeBinding;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

/**
 * Binds one college-category row of the given adapter, as ClassificationSubFragment's college
 * grid does. The binding must be an ItemClassifyCollegeBinding, or the cast throws
 * ClassCastException.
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
        ItemClassifyCollegeBinding itemBinding = (ItemClassifyCollegeBinding) binding;
        itemBinding.setText((String) adapter.getItem(position));
        itemBinding.root.setOnClickListener(SubItemViewClickListener.create(adapter, position));
    }
}
