/*
 * Pull-to-refresh callback that keeps the search list fragment given to create and calls its
 * loadData on every refresh, doing nothing else.
 */
package com.tortenex.collegeinfo.mvp.view.Classification;

import com.canyinghao.canrefresh.CanRefreshLayout;

final class CollegeSearchRefreshListener implements CanRefreshLayout.OnRefreshListener {
    private final CollegeSearchListFragment fragment;

    private CollegeSearchRefreshListener(CollegeSearchListFragment fragment) {
        this.fragment = fragment;
    }

    public static CanRefreshLayout.OnRefreshListener create(CollegeSearchListFragment fragment) {
        return new CollegeSearchRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        fragment.loadData();
    }
}
