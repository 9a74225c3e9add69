/*
 * Fills each comment row from the fragment's commentAdapter and makes the whole row post the
 * institute-play event through InstituteInfoClickListener.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

import com.tortenex.collegeinfo.databinding.InstituteInfoCommentBinding;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

/**
 * Binds comment rows as InstituteInfoFragment does. The row binding must be an
 * InstituteInfoCommentBinding or the cast throws ClassCastException.
 */
final class InstituteInfoItemBinder implements BaseRecyclerAdapter.ItemBinder {
  private final InstituteInfoFragment fragment;

  private InstituteInfoItemBinder(InstituteInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void bind(Object binding, int position) {
    InstituteInfoCommentBinding itemBinding = (InstituteInfoCommentBinding) binding;
    // The comment is looked up by position on every bind, so a recycled row shows its new item,
    // and the click listener from the last bind replaces the earlier one.
    itemBinding.setComment(fragment.commentAdapter.getItem(position));
    itemBinding.root.setOnClickListener(InstituteInfoClickListener.create(fragment));
  }

  public static BaseRecyclerAdapter.ItemBinder create(InstituteInfoFragment fragment) {
    return new InstituteInfoItemBinder(fragment);
  }
}
