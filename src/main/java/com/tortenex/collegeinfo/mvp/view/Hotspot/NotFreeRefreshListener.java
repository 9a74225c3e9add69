package com.tortenex.collegeinfo.mvp.view.Hotspot;

import com.canyinghao.canrefresh.CanRefreshLayout;

/**
 * Refresh callback for the not-free list. Each refresh calls loadData on the fragment held here.
 */
final class NotFreeRefreshListener implements CanRefreshLayout.b_2 {
    private final NotFreeListFragment fragment;

    private NotFreeRefreshListener(NotFreeListFragment notFreeListFragment) {
        this.fragment = notFreeListFragment;
    }

    public static CanRefreshLayout.b_2 of(NotFreeListFragment notFreeListFragment) {
        return new NotFreeRefreshListener(notFreeListFragment);
    }

    @Override
    public void a() {
        fragment.loadData();
    }
}
