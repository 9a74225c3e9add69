/*
 * Pull-to-refresh listener that holds one NotFreeListFragment and calls its loadData each time a
 * refresh starts. The only way to build one is the static of factory.
 */
package com.tortenex.collegeinfo.mvp.view.Hotspot;

import com.canyinghao.canrefresh.CanRefreshLayout;

final class NotFreeRefreshListener implements CanRefreshLayout.OnRefreshListener {
    private final NotFreeListFragment fragment;

    private NotFreeRefreshListener(NotFreeListFragment notFreeListFragment) {
        this.fragment = notFreeListFragment;
    }

    public static CanRefreshLayout.OnRefreshListener of(NotFreeListFragment notFreeListFragment) {
        return new NotFreeRefreshListener(notFreeListFragment);
    }

    @Override
    public void onRefresh() {
        fragment.loadData();
    }
}
