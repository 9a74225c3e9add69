package com.tortenex.collegeinfo.mvp.view.Me;

import com.tortenex.collegeinfo.databinding.ItemMeFragBinding;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

/**
 * Binder for MeFragment rows. Each item must be an ItemMeFragBinding; any other type throws
 * ClassCastException before bindMeItem runs.
 */
final class MeAdapterItemClick implements BaseRecyclerAdapter.ItemBinder {
  private final MeFragment fragment;

  private MeAdapterItemClick(MeFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseRecyclerAdapter.ItemBinder create(MeFragment fragment) {
    return new MeAdapterItemClick(fragment);
  }

  @Override
  public void bind(Object item, int position) {
    MeFragment.bindMeItem(fragment, (ItemMeFragBinding) item, position);
  }
}
