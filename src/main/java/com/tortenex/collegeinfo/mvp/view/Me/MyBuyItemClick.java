package com.tortenex.collegeinfo.mvp.view.Me;

import com.tortenex.collegeinfo.databinding.MyBuyItemBinding;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

/**
 * Binder for MyBuyFragment rows. Each item must be a MyBuyItemBinding; any other type throws
 * ClassCastException before bindBuyItem runs.
 */
final class MyBuyItemClick implements BaseRecyclerAdapter.ItemBinder {
  private final MyBuyFragment fragment;

  private MyBuyItemClick(MyBuyFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseRecyclerAdapter.ItemBinder create(MyBuyFragment fragment) {
    return new MyBuyItemClick(fragment);
  }

  @Override
  public void bind(Object item, int position) {
    MyBuyFragment.bindBuyItem(fragment, (MyBuyItemBinding) item, position);
  }
}
