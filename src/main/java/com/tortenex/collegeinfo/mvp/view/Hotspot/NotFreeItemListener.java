/*
 * Item binder for BaseRecyclerAdapter that forwards each bind call, with the fragment given at
 * creation, to NotFreeListFragment.bindNotFreeItem.
 */
package com.tortenex.collegeinfo.mvp.view.Hotspot;

import com.tortenex.collegeinfo.databinding.NotFreeListItemBinding;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

final class NotFreeItemListener implements BaseRecyclerAdapter.ItemBinder {
    private final NotFreeListFragment fragment;

    private NotFreeItemListener(NotFreeListFragment notFreeListFragment) {
        this.fragment = notFreeListFragment;
    }

    public static BaseRecyclerAdapter.ItemBinder of(NotFreeListFragment notFreeListFragment) {
        return new NotFreeItemListener(notFreeListFragment);
    }

    @Override
    public void bind(Object item, int position) {
        NotFreeListFragment.bindNotFreeItem(fragment, (NotFreeListItemBinding) item, position);
    }
}
