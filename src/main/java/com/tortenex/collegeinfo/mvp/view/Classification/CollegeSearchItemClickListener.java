/*
 * Fills one search-result row from the fragment's collegeAdapter, which is read by position when
 * the row is bound. It gives the row a click listener bound to that position and a new horizontal
 * tag list built from that college's tags.
 */
package com.tortenex.collegeinfo.mvp.view.Classification;

import android.support.v7.widget.LinearLayoutManager;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.ItemCollegeListFrag2Binding;
import com.tortenex.collegeinfo.databinding.ItemCollegeListItem2TagBinding;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

/**
 * Binds search result rows as CollegeSearchListFragment does: the college, its click and its own
 * tag list. The adapter must inflate ItemCollegeListFrag2Binding rows, or the cast throws.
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
        ItemCollegeListFrag2Binding itemBinding = (ItemCollegeListFrag2Binding) binding;
        // The college is read from the fragment's adapter at bind time, so the row shows whatever
        // item sits at this position now.
        itemBinding.setCollege(fragment.collegeAdapter.getItem(position));
        // A View holds one click listener, so rebinding this row at another position replaces the
        // old position-bound listener.
        itemBinding.root.setOnClickListener(CollegeSearchViewClickListener.create(fragment, position));
        // A new tag adapter is built on every bind, so a recycled row never keeps the tags of the
        // college it showed before.
        BaseRecyclerAdapter<String, ItemCollegeListItem2TagBinding> tagAdapter = new BaseRecyclerAdapter<>(fragment.getActivity(),
                R.layout.item_college_list_item2_tag);
        tagAdapter.setItems(fragment.collegeAdapter.getItem(position).getTags());
        // The tag binder is given this tag adapter because it reads each tag string from it by
        // position.
        tagAdapter.setBinder(CollegeSearchItemActionListener.create(tagAdapter));
        itemBinding.tagRecycler.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.HORIZONTAL, false));
        itemBinding.tagRecycler.setAdapter(tagAdapter);
    }
}
