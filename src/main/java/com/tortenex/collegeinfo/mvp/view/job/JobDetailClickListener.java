/*
 * Click listener that hands the company held by a job detail fragment to the event bus.
 */
package com.tortenex.collegeinfo.mvp.view.job;

import android.os.Bundle;
import android.view.View;

import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;

/**
 * Opens the company of the job detail fragment (BusEvent 29 with COMPANY_KEY), as its company
 * block does.
 */
final class JobDetailClickListener implements View.OnClickListener{
  private final JobDetailFragment fragment;
  private JobDetailClickListener(JobDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(JobDetailFragment fragment) {
    return new JobDetailClickListener(fragment);
  }

  @Override public void onClick(View v) {
    Bundle companyBundle = new Bundle();
    // fragment.company is read when the click happens, not when the listener is created; a null
    // company goes into the bundle as it is.
    companyBundle.putSerializable(CompanyDetailFragment.COMPANY_KEY, fragment.company);
    // The event is posted on the shared xdroidmvp bus, and the receiver is chosen by event code
    // 29.
    cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(29, companyBundle));
  }
}
