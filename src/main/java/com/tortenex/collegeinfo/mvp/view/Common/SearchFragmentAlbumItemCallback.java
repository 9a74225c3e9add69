/*
 * Binds the institute rows of the search results: BaseRecyclerAdapter calls bind with each row
 * binding and position, and they go to onBindInstituteCallback on the search fragment captured at
 * creation.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

import com.tortenex.collegeinfo.databinding.ItemCollegeInstituteFragBinding;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

final class SearchFragmentAlbumItemCallback implements BaseRecyclerAdapter.ItemBinder {
  private final SearchFragment fragment;

  private SearchFragmentAlbumItemCallback(SearchFragment fragment
      ) {
    this.fragment = fragment;
  }

  /**
   * Each call builds a separate binder over the same fragment reference.
   */
  public static BaseRecyclerAdapter.ItemBinder create(SearchFragment fragment
      ) {
    return new SearchFragmentAlbumItemCallback(fragment);
  }

  @Override
  public void bind(Object item, int position
  ) {
    // Casts to ItemCollegeInstituteFragBinding and forwards to onBindInstituteCallback; any other
    // item type throws ClassCastException at the cast.
    fragment.onBindInstituteCallback( (ItemCollegeInstituteFragBinding) item, position);
  }
}
