/*
 * Row click handler for the institutes list, created per row by CollegeInstitutesItemCallback with
 * that row's position; a click looks up the institute and posts it on the shared event bus.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

import android.os.Bundle;
import android.view.View;

import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;

final class CollegeInstitutesPositionClickListener implements View.OnClickListener {
  private final CollegeInstitutesFragment fragment;
  private final int position;

  private CollegeInstitutesPositionClickListener(CollegeInstitutesFragment fragment, int position
  ) {
    this.fragment = fragment;
    this.position = position;
  }

  public static View.OnClickListener create(CollegeInstitutesFragment fragment, int position
  ) {
    return new CollegeInstitutesPositionClickListener(fragment, position);
  }

  @Override
  public void onClick(View view) {
    // Opens the institute page (BusEvent 3) for the institute at that position.
    Bundle args = new Bundle();
    // The institute is read from the adapter at click time, so it is whatever then sits at the
    // position fixed at creation.
    args.putSerializable("institute", fragment.adapter.getItem(position));
    cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(3, args));
  }
}
