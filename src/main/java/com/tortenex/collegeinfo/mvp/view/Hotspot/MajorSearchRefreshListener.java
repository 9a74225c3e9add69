/*
 * Pull-to-refresh listener that keeps one MajorSearchListFragment and calls its loadData on each
 * refresh. The constructor is private, so instances come only from the static of factory.
 */
package com.tortenex.collegeinfo.mvp.view.Hotspot;

import com.canyinghao.canrefresh.CanRefreshLayout;

final class MajorSearchRefreshListener implements CanRefreshLayout.OnRefreshListener {
    private final MajorSearchListFragment fragment;

    private MajorSearchRefreshListener(MajorSearchListFragment majorListFragment) {
        this.fragment = majorListFragment;
    }

    public static CanRefreshLayout.OnRefreshListener of(MajorSearchListFragment majorListFragment) {
        return new MajorSearchRefreshListener(majorListFragment);
    }

    @Override
    public void onRefresh() {
        fragment.loadData();
    }
}
