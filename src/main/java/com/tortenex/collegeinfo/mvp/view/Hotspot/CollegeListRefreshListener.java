/*
 * Connects the pull-to-refresh gesture of CollegeListFragment to its loadData.
 */
package com.tortenex.collegeinfo.mvp.view.Hotspot;

import com.canyinghao.canrefresh.CanRefreshLayout;

final class CollegeListRefreshListener implements CanRefreshLayout.OnRefreshListener {
    private final CollegeListFragment fragment;
    private CollegeListRefreshListener(CollegeListFragment fragment){this.fragment = fragment;}
    public static CanRefreshLayout.OnRefreshListener create(CollegeListFragment fragment) {return new CollegeListRefreshListener(fragment);}

    @Override
    public void onRefresh() {
        // Only starts the reload; the header stops when the fragment's stopRefresh is called.
        fragment.loadData();
    }
}
