/*
 * Fills each paid-item row from the fragment's notFreeAdapter and wires the row so a tap plays
 * that item through InstituteNotFreeItemClickListener.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

import com.tortenex.collegeinfo.databinding.NotFreeListItemBinding;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

/**
 * Binds paid-item rows as InstituteNotFreeFragment does. The row binding must be a
 * NotFreeListItemBinding or the cast throws ClassCastException.
 */
final class InstituteNotFreeItemBinder implements BaseRecyclerAdapter.ItemBinder {
  private final InstituteNotFreeFragment fragment;

  private InstituteNotFreeItemBinder(InstituteNotFreeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void bind(Object binding, int position) {
    NotFreeListItemBinding itemBinding = (NotFreeListItemBinding) binding;
    itemBinding.setNotFree(fragment.notFreeAdapter.getItem(position));
    // The listener goes on rootLayout, not root, and a new one built with this bind's position
    // replaces the old one, so a recycled row never keeps a previous row's position.
    itemBinding.rootLayout.setOnClickListener(InstituteNotFreeItemClickListener.create(fragment, position));
  }

  public static BaseRecyclerAdapter.ItemBinder create(InstituteNotFreeFragment fragment) {
    return new InstituteNotFreeItemBinder(fragment);
  }
}
