/*
 * Binds the tag rows of the college detail list: BaseRecyclerAdapter calls bind with each row
 * binding and position, and it forwards them, with the fragment fixed at creation, to the static
 * bindTag.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

import com.tortenex.collegeinfo.databinding.ItemCollegeDetailTagBinding;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

final class CollegeDetailItemCallback implements BaseRecyclerAdapter.ItemBinder {
  private final CollegeDetailFragment fragment;

  private CollegeDetailItemCallback(CollegeDetailFragment fragment
      ) {
    this.fragment = fragment;
  }

  /**
   * Each call returns a new instance; nothing is cached.
   */
  public static BaseRecyclerAdapter.ItemBinder create(CollegeDetailFragment fragment
      ) {
    return new CollegeDetailItemCallback(fragment);
  }

  @Override
  public void bind(Object item, int position
  ) {
    // Items must be ItemCollegeDetailTagBinding; other item types throw ClassCastException before
    // bindTag is reached.
    CollegeDetailFragment.bindTag(fragment, (ItemCollegeDetailTagBinding) item, position);
  }
}
