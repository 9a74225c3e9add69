/*
 * Binds one cell of HotspotFragment's college grid, setting the college from collegeAdapter on the
 * view holder and giving the cell a click listener.
 */
package com.tortenex.collegeinfo.mvp.view.Hotspot;

import com.tortenex.collegeinfo.databinding.HotCollegeViewHolder;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

final class  HotCollegeItemBinder implements BaseRecyclerAdapter.ItemBinder {
    private final HotspotFragment fragment;

    private HotCollegeItemBinder(HotspotFragment fragment){this.fragment= fragment;}

    public static BaseRecyclerAdapter.ItemBinder create(HotspotFragment fragment){
        return new HotCollegeItemBinder(fragment);
    }
    @Override
    public void bind(Object target, int position) {
        HotCollegeViewHolder viewHolder = (HotCollegeViewHolder)target;
        viewHolder.setCollege(fragment.collegeAdapter.getItem(position));

        // A new listener on each bind, so a recycled cell opens the college now at its position.
        viewHolder.rootLayout.setOnClickListener(HotCollegeClickListener.create(fragment,position));

    }

}
