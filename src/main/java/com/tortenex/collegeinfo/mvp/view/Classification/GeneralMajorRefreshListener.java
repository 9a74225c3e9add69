/*
 * Pull-to-refresh callback that keeps the general-major search list fragment given to create and
 * calls its loadData on every refresh, doing nothing else.
 */
package com.tortenex.collegeinfo.mvp.view.Classification;

import com.canyinghao.canrefresh.CanRefreshLayout;

final class GeneralMajorRefreshListener implements CanRefreshLayout.OnRefreshListener {
    private final GeneralMajorSearchListFragment fragment;

    private GeneralMajorRefreshListener(GeneralMajorSearchListFragment fragment) {
        this.fragment = fragment;
    }

    public static CanRefreshLayout.OnRefreshListener create(GeneralMajorSearchListFragment fragment) {
        return new GeneralMajorRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        fragment.loadData();
    }
}
