/*
 * Binds one tag string into a tag chip of a college row's inner list; CollegeListItemBinder
 * creates one binder per tag adapter.
 */
package com.tortenex.collegeinfo.mvp.view.Hotspot;

import com.tortenex.collegeinfo.databinding.ItemCollegeListItemTagBinding;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

final class TagItemBinder implements BaseRecyclerAdapter.ItemBinder {
    private final BaseRecyclerAdapter adapter;
    private TagItemBinder( BaseRecyclerAdapter adapter) {
        this.adapter =adapter;
    }

    public static BaseRecyclerAdapter.ItemBinder create( BaseRecyclerAdapter adapter){
        return new TagItemBinder( adapter);
    }

    @Override
    public void bind(Object target, int position) {
        ItemCollegeListItemTagBinding binding =(ItemCollegeListItemTagBinding) target;
        // The raw adapter returns Object, so the item is cast; its list comes from
        // College.getTags().
        binding.setText((String) adapter.getItem(position));
    }

}
