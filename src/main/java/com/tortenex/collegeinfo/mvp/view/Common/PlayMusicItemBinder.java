/*
 * Fills each comment row from PlayMusicFragment's commentAdapter and makes a tap on the row open
 * the comments without the keyboard.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

import com.tortenex.collegeinfo.databinding.InstituteInfoCommentBinding;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

/**
 * Binds comment rows as PlayMusicFragment does. The row binding must be an
 * InstituteInfoCommentBinding or the cast throws.
 */
final class PlayMusicItemBinder implements BaseRecyclerAdapter.ItemBinder {
  private final PlayMusicFragment fragment;

  private PlayMusicItemBinder(PlayMusicFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void bind(Object binding, int position) {
    InstituteInfoCommentBinding itemBinding = (InstituteInfoCommentBinding) binding;
    itemBinding.setComment(fragment.commentAdapter.getItem(position));
    // The listener holds only the fragment, never the position, so every row's click does the same
    // thing; each bind swaps in a fresh one.
    itemBinding.root.setOnClickListener(PlayMusicClickListener.create(fragment));
  }

  public static BaseRecyclerAdapter.ItemBinder create(PlayMusicFragment fragment) {
    return new PlayMusicItemBinder(fragment);
  }
}
