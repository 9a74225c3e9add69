/*
 * Fills one advert list row: it binds the Adv at the given position from the owning
 * AdvSubFragment's adapter, then attaches a click listener that holds that position.
 */
package com.tortenex.collegeinfo.mvp.view.adv;

import com.tortenex.collegeinfo.databinding.ItemAdvListBinding;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

final class AdvItemBinder implements BaseRecyclerAdapter.ItemBinder {

    private final AdvSubFragment fragment;

    private AdvItemBinder(AdvSubFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseRecyclerAdapter.ItemBinder create(AdvSubFragment fragment) {
        return new AdvItemBinder(fragment);
    }

    @Override
    public void bind(Object binding, int position) {
        ItemAdvListBinding b = (ItemAdvListBinding) binding;
        b.setAdv(fragment.adapter.getItem(position));
        // A new listener is made on each bind, so a recycled row always carries the position it
        // was last bound to.
        b.itemLayout.setOnClickListener(AdvItemClickListener.create(fragment, position));
    }
}
