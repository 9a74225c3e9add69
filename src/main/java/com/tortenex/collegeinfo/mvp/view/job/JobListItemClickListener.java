/*
 * Click listener for one job row in JobListFragment; it posts the row's Job the same way as the
 * inner click lambda in initView.
 */
package com.tortenex.collegeinfo.mvp.view.job;

import android.os.Bundle;
import android.view.View;

import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;

final class JobListItemClickListener implements View.OnClickListener{
  private final JobListFragment fragment;
  private final int position;
  private JobListItemClickListener(JobListFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  public static View.OnClickListener create(JobListFragment fragment, int position) {
    return new JobListItemClickListener(fragment,position);
  }

  @Override public void onClick(View v) {
    Bundle aBundle = new Bundle();
    // The Job is read from the adapter when the row is clicked, not when it was bound, and is
    // stored as a Serializable under "JOB".
    aBundle.putSerializable("JOB", fragment.jobAdapter.getItem(position));

    // The event is posted on the shared xdroidmvp bus with event code 30.
    cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(30, aBundle));
  }
}
