/*
 * Row binder for the playlist popup: BaseRecyclerAdapter calls bind for each row, and the binding
 * and position go unchanged to onBindViewCallback on the fragment captured at creation.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

import com.tortenex.collegeinfo.databinding.PlaylistItemBinding;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

final class PlaylistPopupItemCallback implements BaseRecyclerAdapter.ItemBinder {
  private final PlaylistPopupFragment fragment;

  private PlaylistPopupItemCallback(PlaylistPopupFragment fragment
      ) {
    this.fragment = fragment;
  }

  /**
   * Returns a new binder on each call, holding the fragment strongly.
   */
  public static BaseRecyclerAdapter.ItemBinder create(PlaylistPopupFragment fragment
      ) {
    return new PlaylistPopupItemCallback(fragment);
  }

  @Override
  public void bind(Object item, int position
  ) {
    // The item must be a PlaylistItemBinding; any other type throws ClassCastException here before
    // onBindViewCallback runs.
    fragment.onBindViewCallback((PlaylistItemBinding) item, position);
  }
}
