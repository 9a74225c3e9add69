package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

/**
 * Works like the position listener but targets instituteClickCallback; its int is likewise frozen
 * when create is called.
 */
final class SearchFragmentIndexClickListener implements View.OnClickListener {
  private final SearchFragment fragment;
  private final int position;

  private SearchFragmentIndexClickListener(SearchFragment fragment, int position
  ) {
    this.fragment = fragment;
    this.position = position;
  }

  public static View.OnClickListener create(SearchFragment fragment, int position
  ) {
    return new SearchFragmentIndexClickListener(fragment, position);
  }

  @Override
  public void onClick(View view) {
    fragment.instituteClickCallback(position, view);
  }
}
