package com.tortenex.collegeinfo.mvp.view.Classification;

import android.view.View;

/**
 * Holds the fragment and a row position fixed at creation, and passes both with the clicked view
 * to onCollegeViewClick.
 */
final class CollegeSearchViewClickListener implements View.OnClickListener {
    private final CollegeSearchListFragment fragment;
    private final int position;

    private CollegeSearchViewClickListener(CollegeSearchListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    public static View.OnClickListener create(CollegeSearchListFragment fragment, int position) {
        return new CollegeSearchViewClickListener(fragment, position);
    }

    @Override
    public void onClick(View view) {
        CollegeSearchListFragment.onCollegeViewClick(fragment, position, view);
    }
}
