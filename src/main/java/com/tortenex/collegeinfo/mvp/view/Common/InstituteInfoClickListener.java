package com.tortenex.collegeinfo.mvp.view.Common;

import android.os.Bundle;
import android.view.View;

import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;

/**
 * Comment row click: plays the fragment's institute (BusEvent 24 with "type" 1), as its comment
 * rows do, and keeps the fragment referenced while the view holds it.
 */
final class InstituteInfoClickListener implements View.OnClickListener {
  private final InstituteInfoFragment fragment;

  private InstituteInfoClickListener(InstituteInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    Bundle data = new Bundle();
    data.putInt("type", PlayMusicFragment.TYPE_INSTITUTE);
    data.putSerializable("data", fragment.institute);
    cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(24, data));
  }

  public static View.OnClickListener create(InstituteInfoFragment fragment) {
    return new InstituteInfoClickListener(fragment);
  }
}
