package com.tortenex.collegeinfo.mvp.view.Common;

import com.tortenex.collegeinfo.databinding.ItemCollegeListItemTagBinding;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

/**
 * Captures an adapter, not a fragment; bindTagCallback gets it with each
 * ItemCollegeListItemTagBinding, and other types throw ClassCastException.
 */
final class SearchFragmentAdapterItemCallback implements BaseRecyclerAdapter.ItemBinder {
  private final BaseRecyclerAdapter adapter;

  private SearchFragmentAdapterItemCallback(BaseRecyclerAdapter adapter
      ) {
    this.adapter = adapter;
  }

  public static BaseRecyclerAdapter.ItemBinder create(BaseRecyclerAdapter adapter
      ) {
    return new SearchFragmentAdapterItemCallback(adapter);
  }

  @Override
  public void bind(Object item, int position
  ) {
    SearchFragment.bindTagCallback(adapter, (ItemCollegeListItemTagBinding) item, position);
  }
}
