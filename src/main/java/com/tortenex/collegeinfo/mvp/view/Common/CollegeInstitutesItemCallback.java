package com.tortenex.collegeinfo.mvp.view.Common;

import com.tortenex.collegeinfo.databinding.ItemCollegeInstituteFragBinding;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

final class CollegeInstitutesItemCallback implements BaseRecyclerAdapter.ItemBinder {
  private final CollegeInstitutesFragment fragment;

  private CollegeInstitutesItemCallback(CollegeInstitutesFragment fragment
      ) {
    this.fragment = fragment;
  }

  public static BaseRecyclerAdapter.ItemBinder create(CollegeInstitutesFragment fragment
      ) {
    return new CollegeInstitutesItemCallback(fragment);
  }

  @Override
  public void onItemClick(Object item, int position
  ) {
    // Items must be ItemCollegeInstituteFragBinding, the same type SearchFragmentAlbumItemCallback
    // casts to; other types throw ClassCastException.
    CollegeInstitutesFragment.onInstituteItemClick(fragment, (ItemCollegeInstituteFragBinding) item, position);
  }
}
