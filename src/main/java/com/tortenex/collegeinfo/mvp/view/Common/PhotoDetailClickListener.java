package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

/**
 * Routes clicks to hideFragmentCallback and keeps the fragment referenced while the view holds it.
 */
final class PhotoDetailClickListener implements View.OnClickListener {
  private final PhotoDetailFragment fragment;

  private PhotoDetailClickListener(PhotoDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.hideFragmentCallback(view);
  }

  public static View.OnClickListener create(PhotoDetailFragment fragment) {
    return new PhotoDetailClickListener(fragment);
  }
}
