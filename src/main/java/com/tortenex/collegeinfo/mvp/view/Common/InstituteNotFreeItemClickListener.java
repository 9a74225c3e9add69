package com.tortenex.collegeinfo.mvp.view.Common;

import android.os.Bundle;
import android.view.View;

import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;

/**
 * Plays the paid item at the position (BusEvent 24 with "type" 3), as InstituteNotFreeFragment's
 * rows do. The position is fixed at creation. After the list changes it stays correct only if the
 * row is rebound.
 */
final class InstituteNotFreeItemClickListener implements View.OnClickListener {
  private final InstituteNotFreeFragment fragment;

  private final int position;

  private InstituteNotFreeItemClickListener(InstituteNotFreeFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    Bundle bundle = new Bundle();
    bundle.putInt("type", PlayMusicFragment.TYPE_NOT_FREE);
    bundle.putSerializable("data", fragment.notFreeAdapter.getItem(position));
    cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(24, bundle));
  }

  public static View.OnClickListener create(InstituteNotFreeFragment fragment, int position) {
    return new InstituteNotFreeItemClickListener(fragment, position);
  }
}
