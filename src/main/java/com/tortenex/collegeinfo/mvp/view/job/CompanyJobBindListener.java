package com.tortenex.collegeinfo.mvp.view.job;

import com.tortenex.collegeinfo.databinding.CompanyJobItemBinding;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

/**
 * Hands each row to bindJobItem on the fragment. Rows must be inflated as CompanyJobItemBinding or
 * the cast fails.
 */
final class CompanyJobBindListener implements BaseRecyclerAdapter.ItemBinder{
  private final CompanyJobListFragment fragment;
  private CompanyJobBindListener(CompanyJobListFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseRecyclerAdapter.ItemBinder create(CompanyJobListFragment fragment) {
    return new CompanyJobBindListener(fragment);
  }

  @Override public void onBind(Object binding, int position) {
    fragment.bindJobItem((CompanyJobItemBinding) binding, position);
  }
}
