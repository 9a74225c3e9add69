package com.tortenex.collegeinfo.mvp.view.Classification;

import com.tortenex.collegeinfo.databinding.ItemClassifyCollegeBinding;
import com.tortenex.collegeinfo.http.bean.GeneralMajor;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

/**
 * Binds one general-major row of the given adapter, as ClassificationSubFragment's major grid
 * does. A binding that is not an ItemClassifyCollegeBinding fails the cast with
 * ClassCastException.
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
        ItemClassifyCollegeBinding itemBinding = (ItemClassifyCollegeBinding) binding;
        itemBinding.setText(((GeneralMajor) adapter.getItem(position)).getName());
        itemBinding.root.setOnClickListener(SubItemTapListener.create(adapter, position));
    }
}
