package com.tortenex.collegeinfo.mvp.view.Common;

import android.os.Bundle;
import android.view.View;

import com.tortenex.collegeinfo.http.bean.Major;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;

/**
 * Holds only the Major, not a fragment: a click plays that major (BusEvent 24 with "type" 2), as
 * InstituteMajorListFragment's rows do.
 */
final class MajorClickListener implements View.OnClickListener {
  private final Major major;

  private MajorClickListener(Major major) {
    this.major = major;
  }

  @Override
  public void onClick(View view) {
    Bundle bundle = new Bundle();
    bundle.putInt("type", PlayMusicFragment.TYPE_MAJOR);
    bundle.putSerializable("data", major);
    cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(24, bundle));
  }

  public static View.OnClickListener create(Major major) {
    return new MajorClickListener(major);
  }
}
