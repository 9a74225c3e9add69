package com.tortenex.collegeinfo.mvp.view.Common;

import android.os.Bundle;
import android.view.View;

import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;

/**
 * Freezes the position at creation; a click plays the paid item at that value (BusEvent 24 with
 * "type" 3), not at the view's current adapter position.
 */
final class CollegeNotFreePositionClickListener implements View.OnClickListener {
  private final CollegeNotFreeFragment fragment;
  private final int position;

  private CollegeNotFreePositionClickListener(CollegeNotFreeFragment fragment, int position
  ) {
    this.fragment = fragment;
    this.position = position;
  }

  public static View.OnClickListener create(CollegeNotFreeFragment fragment, int position
  ) {
    return new CollegeNotFreePositionClickListener(fragment, position);
  }

  @Override
  public void onClick(View view) {
    Bundle args = new Bundle();
    args.putInt("type", PlayMusicFragment.TYPE_NOT_FREE);
    args.putSerializable("data", fragment.adapter.getItem(position));
    cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(24, args));
  }
}
