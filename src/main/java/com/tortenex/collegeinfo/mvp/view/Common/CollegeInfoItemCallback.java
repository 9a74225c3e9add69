package com.tortenex.collegeinfo.mvp.view.Common;

import com.tortenex.collegeinfo.databinding.ItemCollegeDetailImgBinding;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

final class CollegeInfoItemCallback implements BaseRecyclerAdapter.ItemBinder {
  private final CollegeInfoFragment fragment;

  private CollegeInfoItemCallback(CollegeInfoFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseRecyclerAdapter.ItemBinder create(CollegeInfoFragment fragment) {
    return new CollegeInfoItemCallback(fragment);
  }

  @Override
  public void bind(Object item, int position) {
    // Expects ItemCollegeDetailImgBinding items; any other type makes this cast throw
    // ClassCastException. Binds the image and opens the viewer at it, as the fragment's grid does.
    ItemCollegeDetailImgBinding itemBinding = (ItemCollegeDetailImgBinding) item;
    itemBinding.setText(fragment.adapter.getItem(position));
    itemBinding.image.setOnClickListener(CollegeInfoPositionClickListener.create(fragment, position));
  }
}
