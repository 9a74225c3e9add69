/*
 * Binds one cell of HotspotFragment's paid-content grid, setting the item from notFreeAdapter on
 * the view holder and attaching a click listener for the cell's position.
 */
package com.tortenex.collegeinfo.mvp.view.Hotspot;

import com.tortenex.collegeinfo.databinding.HotNotFreeViewHolder;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

final class  NotFreeItemBinder implements BaseRecyclerAdapter.ItemBinder {
    private final HotspotFragment fragment;

    private NotFreeItemBinder(HotspotFragment fragment){this.fragment= fragment;}

    public static BaseRecyclerAdapter.ItemBinder create(HotspotFragment fragment){
        return new NotFreeItemBinder(fragment);
    }
    @Override
    public void bind(Object target, int position) {
        HotNotFreeViewHolder viewHolder = (HotNotFreeViewHolder)target;
        viewHolder.setNotFree(fragment.notFreeAdapter.getItem(position));

        // Replaced on every bind so a recycled cell follows its new position.
        viewHolder.rootLayout.setOnClickListener(NotFreeClickListener.create(fragment,position));

    }
}
