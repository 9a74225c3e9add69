/*
 * Binds one not-free list row: puts the adapter's NotFree item for the position into the row
 * binding and attaches a click listener tied to that position.
 */
package com.tortenex.collegeinfo.mvp.view.notFree;

import com.tortenex.collegeinfo.databinding.NotFreeListItemBinding;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

final class ItemBinder implements BaseRecyclerAdapter.ItemBinder {

    private final NotFreeFragment fragment;

    private ItemBinder(NotFreeFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseRecyclerAdapter.ItemBinder create(NotFreeFragment fragment) {
        return new ItemBinder(fragment);
    }

    @Override public void bind(Object itemBinding, int position) {

        NotFreeListItemBinding notFreeListItemBinding = (NotFreeListItemBinding) itemBinding;
        notFreeListItemBinding.setNotFree(fragment.adapter.getItem(position));
        // A fresh listener on every bind means a recycled row carries its new position, not the
        // one it had before.
        notFreeListItemBinding.rootLayout.setOnClickListener(ItemClickListener.create(fragment, position));
    }
}
