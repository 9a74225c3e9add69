package com.tortenex.collegeinfo.mvp.view.Common;

import com.tortenex.collegeinfo.databinding.InstituteMajorListBinding;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

/**
 * Binds rows through onBindViewCallback. The adapter's layout must produce an
 * InstituteMajorListBinding or the cast throws ClassCastException.
 */
final class InstituteMajorItemBinder implements BaseRecyclerAdapter.ItemBinder {
  private final InstituteMajorListFragment fragment;

  private InstituteMajorItemBinder(InstituteMajorListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void bind(Object binding, int position) {
    fragment.onBindViewCallback((InstituteMajorListBinding) binding, position);
  }

  public static BaseRecyclerAdapter.ItemBinder create(InstituteMajorListFragment fragment) {
    return new InstituteMajorItemBinder(fragment);
  }
}
