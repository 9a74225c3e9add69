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
  public void bind(Object item, int position
  ) {
    // Items must be ItemCollegeInstituteFragBinding, the same type SearchFragmentAlbumItemCallback
    // casts to; other types throw ClassCastException.
    // Binds the institute and opens its page on a tap, as the fragment's list does.
    ItemCollegeInstituteFragBinding itemBinding = (ItemCollegeInstituteFragBinding) item;
    itemBinding.setInstitute(fragment.adapter.getItem(position));
    itemBinding.root.setOnClickListener(CollegeInstitutesPositionClickListener.create(fragment, position));
  }
}
