/*
 * Row binder for the search fragment's college rows, forwarding each binding and position to
 * onBindCollegeCallback on the fragment given at creation.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

import com.tortenex.collegeinfo.databinding.ItemSearchCollegeBinding;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

final class SearchFragmentItemCallback implements BaseRecyclerAdapter.ItemBinder {
  private final SearchFragment fragment;

  private SearchFragmentItemCallback(SearchFragment fragment
      ) {
    this.fragment = fragment;
  }

  public static BaseRecyclerAdapter.ItemBinder create(SearchFragment fragment
      ) {
    return new SearchFragmentItemCallback(fragment);
  }

  @Override
  public void bind(Object item, int position
  ) {
    // Items that aren't ItemSearchCollegeBinding throw ClassCastException at this cast.
    fragment.onBindCollegeCallback( (ItemSearchCollegeBinding) item, position);
  }
}
