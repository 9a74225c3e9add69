package com.tortenex.collegeinfo.mvp.view.Classification;

import com.canyinghao.canrefresh.CanRefreshLayout;

/**
 * Refresh callback that reloads the search list by calling loadData on the fragment passed at
 * creation.
 */
final class CollegeSearchRefreshListener implements CanRefreshLayout.b_2 {
    private final CollegeSearchListFragment fragment;

    private CollegeSearchRefreshListener(CollegeSearchListFragment fragment) {
        this.fragment = fragment;
    }

    public static CanRefreshLayout.b_2 create(CollegeSearchListFragment fragment) {
        return new CollegeSearchRefreshListener(fragment);
    }

    @Override
    public void a() {
        fragment.loadData();
    }
}
