package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

final class SearchFragmentClickListener implements View.OnClickListener {
  private final SearchFragment fragment;

  private SearchFragmentClickListener(SearchFragment fragment
      ) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SearchFragment fragment
      ) {
    return new SearchFragmentClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    // Routes every click, whatever the view, to goBackClickCallback on the fragment captured at
    // creation.
    fragment.goBackClickCallback(view);
  }
}
