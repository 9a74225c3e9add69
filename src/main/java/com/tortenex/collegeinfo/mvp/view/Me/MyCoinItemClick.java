package com.tortenex.collegeinfo.mvp.view.Me;

import com.tortenex.collegeinfo.databinding.CoinBoughtUnitItemBinding;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

/**
 * Binder for MyCoinFragment rows. Each item must be a CoinBoughtUnitItemBinding; any other type
 * throws ClassCastException before bindCoinItem runs.
 */
final class MyCoinItemClick implements BaseRecyclerAdapter.ItemBinder {
  private final MyCoinFragment fragment;

  private MyCoinItemClick(MyCoinFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseRecyclerAdapter.ItemBinder create(MyCoinFragment fragment) {
    return new MyCoinItemClick(fragment);
  }

  @Override
  public void bind(Object item, int position) {
    MyCoinFragment.bindCoinItem(fragment, (CoinBoughtUnitItemBinding) item, position);
  }
}
