package com.tortenex.collegeinfo.mvp.view.job;

import com.tortenex.collegeinfo.databinding.CompanyJobItemBinding;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

/**
 * Binds each row the way CompanyJobListFragment does: the Job at the position, and a click that
 * opens its detail. Rows must be inflated as CompanyJobItemBinding or the cast fails.
 */
final class CompanyJobBindListener implements BaseRecyclerAdapter.ItemBinder{
  private final CompanyJobListFragment fragment;
  private CompanyJobBindListener(CompanyJobListFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseRecyclerAdapter.ItemBinder create(CompanyJobListFragment fragment) {
    return new CompanyJobBindListener(fragment);
  }

  @Override public void bind(Object binding, int position) {
    CompanyJobItemBinding jobBinding = (CompanyJobItemBinding) binding;
    jobBinding.setJob(fragment.adapter.getItem(position));
    jobBinding.itemLayout.setOnClickListener(CompanyJobItemClickListener.create(fragment, position));
  }
}
