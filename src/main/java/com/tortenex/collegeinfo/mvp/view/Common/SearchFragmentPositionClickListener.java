/*
 * Click listener that reports a fixed position, with the clicked view, to collegeClickCallback on
 * the search fragment captured at creation.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

final class SearchFragmentPositionClickListener implements View.OnClickListener {
  private final SearchFragment fragment;
  private final int position;

  private SearchFragmentPositionClickListener(SearchFragment fragment, int position
  ) {
    this.fragment = fragment;
    this.position = position;
  }

  public static View.OnClickListener create(SearchFragment fragment, int position
  ) {
    return new SearchFragmentPositionClickListener(fragment, position);
  }

  @Override
  public void onClick(View view) {
    // The position is frozen when create is called, not read from the view at click time.
    fragment.collegeClickCallback(position, view);
  }
}
