package com.tortenex.collegeinfo.mvp.view.Classification;

import com.canyinghao.canrefresh.CanRefreshLayout;

/**
 * Refresh callback for the layout. Each a() call reloads the given fragment through
 * ClassificationSubFragment.refreshData.
 */
final class SubRefreshListener implements CanRefreshLayout.OnRefreshListener {
    private final ClassificationSubFragment fragment;

    private SubRefreshListener(ClassificationSubFragment fragment) {
        this.fragment = fragment;
    }

    public static CanRefreshLayout.OnRefreshListener create(ClassificationSubFragment fragment) {
        return new SubRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        ClassificationSubFragment.refreshData(fragment);
    }
}
