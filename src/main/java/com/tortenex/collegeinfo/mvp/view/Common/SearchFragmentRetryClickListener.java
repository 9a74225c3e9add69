package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

final class SearchFragmentRetryClickListener implements View.OnClickListener {
  private final SearchFragment fragment;

  private SearchFragmentRetryClickListener(SearchFragment fragment
      ) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SearchFragment fragment
      ) {
    return new SearchFragmentRetryClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    // Matches SearchFragmentClickListener except for its target, searchClickCallback; the clicked
    // view is passed through unchanged.
    fragment.searchClickCallback(view);
  }
}
