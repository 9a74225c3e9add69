package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

import com.tortenex.collegeinfo.mvp.view.main.MainActivity;

/**
 * Goes back when the fragment's host is MainActivity, as a click on its pager does, and keeps the
 * fragment referenced while the view holds it.
 */
final class PhotoDetailClickListener implements View.OnClickListener {
  private final PhotoDetailFragment fragment;

  private PhotoDetailClickListener(PhotoDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    if (fragment.getActivity() instanceof MainActivity) {
      fragment.getActivity().onBackPressed();
    }
  }

  public static View.OnClickListener create(PhotoDetailFragment fragment) {
    return new PhotoDetailClickListener(fragment);
  }
}
