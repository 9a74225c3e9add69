package com.tortenex.collegeinfo.mvp.view.Classification;

import com.tortenex.collegeinfo.databinding.ItemCollegeListFrag2Binding;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

/**
 * Binds search result rows by delegating to CollegeSearchListFragment.bindCollegeItem. The adapter
 * must inflate ItemCollegeListFrag2Binding rows, or the cast throws.
 */
final class CollegeSearchItemClickListener implements BaseRecyclerAdapter.ItemBinder {
    private final CollegeSearchListFragment fragment;

    private CollegeSearchItemClickListener(CollegeSearchListFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseRecyclerAdapter.ItemBinder create(CollegeSearchListFragment fragment) {
        return new CollegeSearchItemClickListener(fragment);
    }

    @Override
    public void bind(Object binding, int position) {
        CollegeSearchListFragment.bindCollegeItem(fragment, (ItemCollegeListFrag2Binding) binding, position);
    }
}
