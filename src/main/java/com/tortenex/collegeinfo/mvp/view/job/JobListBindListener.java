/*
 * ItemBinder for JobListFragment's job rows; it binds each row the same way as the binder lambda
 * in JobListFragment.initView.
 */
package com.tortenex.collegeinfo.mvp.view.job;

import com.tortenex.collegeinfo.databinding.JobListBinding;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

final class JobListBindListener implements BaseRecyclerAdapter.ItemBinder {
  private final JobListFragment fragment;
  private JobListBindListener(JobListFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseRecyclerAdapter.ItemBinder create(JobListFragment fragment) {
    return new JobListBindListener(fragment);
  }

  @Override public void bind(Object binding, int position) {
    // Rows must be inflated as JobListBinding from item_job_list, or the cast fails.
    JobListBinding bind = (JobListBinding) binding;
    bind.setJob(fragment.jobAdapter.getItem(position));
    // The click listener is replaced on each bind, so it holds the row's current position.
    bind.root.setOnClickListener(JobListItemClickListener.create(fragment, position));
  }
}
