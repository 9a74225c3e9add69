/*
 * Row binder for the search fragment's major rows: each binding and position from
 * BaseRecyclerAdapter goes to onBindMajorCallback on the fragment fixed at creation.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

import com.tortenex.collegeinfo.databinding.InstituteMajorListBinding;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

final class SearchFragmentResultItemCallback implements BaseRecyclerAdapter.ItemBinder {
  private final SearchFragment fragment;

  private SearchFragmentResultItemCallback(SearchFragment fragment
      ) {
    this.fragment = fragment;
  }

  public static BaseRecyclerAdapter.ItemBinder create(SearchFragment fragment
      ) {
    return new SearchFragmentResultItemCallback(fragment);
  }

  @Override
  public void bind(Object item, int position
  ) {
    // Items of any type other than InstituteMajorListBinding throw ClassCastException at this
    // cast.
    fragment.onBindMajorCallback( (InstituteMajorListBinding) item, position);
  }
}
