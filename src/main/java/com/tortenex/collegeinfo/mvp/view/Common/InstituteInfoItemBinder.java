package com.tortenex.collegeinfo.mvp.view.Common;

import com.tortenex.collegeinfo.databinding.InstituteInfoCommentBinding;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

/**
 * Binds rows through bindedOptionCallback. The row binding must be an InstituteInfoCommentBinding
 * or the cast throws ClassCastException.
 */
final class InstituteInfoItemBinder implements BaseRecyclerAdapter.ItemBinder {
  private final InstituteInfoFragment fragment;

  private InstituteInfoItemBinder(InstituteInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void bind(Object binding, int position) {
    fragment.bindedOptionCallback((InstituteInfoCommentBinding) binding, position);
  }

  public static BaseRecyclerAdapter.ItemBinder create(InstituteInfoFragment fragment) {
    return new InstituteInfoItemBinder(fragment);
  }
}
