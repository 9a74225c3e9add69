package com.tortenex.collegeinfo.mvp.view.job;

import android.os.Bundle;
import android.view.View;

import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;

/**
 * Click listener fixed to one row position. It opens the detail of the Job at that position
 * without the company block, as CompanyJobListFragment does.
 */
final class CompanyJobItemClickListener implements View.OnClickListener{
  private final CompanyJobListFragment fragment;
  private final int position;
  private CompanyJobItemClickListener(CompanyJobListFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  public static View.OnClickListener create(CompanyJobListFragment fragment, int position) {
    return new CompanyJobItemClickListener(fragment,position);
  }

  @Override public void onClick(View v) {
    Bundle bundle = new Bundle();
    bundle.putSerializable(JobDetailFragment.JOB_KEY, fragment.adapter.getItem(position));
    bundle.putBoolean(JobDetailFragment.SHOW_COMPANY_KEY, false);
    cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(30, bundle));
  }
}
