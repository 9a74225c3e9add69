package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

/**
 * The position is fixed at creation. After the list changes it stays correct only if the row is
 * rebound.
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
    fragment.itemClickCallback(position, view);
  }

  public static View.OnClickListener create(InstituteNotFreeFragment fragment, int position) {
    return new InstituteNotFreeItemClickListener(fragment, position);
  }
}
