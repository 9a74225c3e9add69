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
  public void onItemClick(Object item, int position) {
    // Items must be NotFreeListItemBinding; any other type throws ClassCastException here, before
    // onNotFreeItemClick runs.
    CollegeNotFreeFragment.onNotFreeItemClick(fragment, (NotFreeListItemBinding) item, position);
  }
}
