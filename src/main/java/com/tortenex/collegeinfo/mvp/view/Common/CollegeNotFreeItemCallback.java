/*
 * Binds each row of the paid-content list: BaseRecyclerAdapter passes the row binding and
 * position, and bind fills the row and attaches a click listener that plays that item.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

import com.tortenex.collegeinfo.databinding.NotFreeListItemBinding;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

final class CollegeNotFreeItemCallback implements BaseRecyclerAdapter.ItemBinder {
  private final CollegeNotFreeFragment fragment;

  private CollegeNotFreeItemCallback(CollegeNotFreeFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseRecyclerAdapter.ItemBinder create(CollegeNotFreeFragment fragment) {
    return new CollegeNotFreeItemCallback(fragment);
  }

  @Override
  public void bind(Object item, int position) {
    // Items must be NotFreeListItemBinding; any other type throws ClassCastException here, before
    // the row is bound.
    NotFreeListItemBinding itemBinding = (NotFreeListItemBinding) item;
    // The item comes from the fragment's adapter by position, not from the item argument.
    itemBinding.setNotFree(fragment.adapter.getItem(position));
    // A fresh listener on each bind keeps the position it was bound with.
    itemBinding.rootLayout.setOnClickListener(CollegeNotFreePositionClickListener.create(fragment, position));
  }
}
