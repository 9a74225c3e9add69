package com.tortenex.collegeinfo.mvp.view.Common;

import com.tortenex.collegeinfo.databinding.InstituteMajorListBinding;
import com.tortenex.collegeinfo.http.bean.Major;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

/**
 * Binds major rows as InstituteMajorListFragment does; padding majors (id 0) get no click. The
 * adapter's layout must produce an InstituteMajorListBinding or the cast throws
 * ClassCastException.
 */
final class InstituteMajorItemBinder implements BaseRecyclerAdapter.ItemBinder {
  private final InstituteMajorListFragment fragment;

  private InstituteMajorItemBinder(InstituteMajorListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void bind(Object binding, int position) {
    InstituteMajorListBinding itemBinding = (InstituteMajorListBinding) binding;
    Major major = fragment.majorAdapter.getItem(position);
    itemBinding.setMajor(major);
    if (major.getId() != 0) {
      itemBinding.root.setOnClickListener(MajorClickListener.create(major));
    } else {
      itemBinding.root.setOnClickListener(null);
    }
  }

  public static BaseRecyclerAdapter.ItemBinder create(InstituteMajorListFragment fragment) {
    return new InstituteMajorItemBinder(fragment);
  }
}
