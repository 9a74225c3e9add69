/*
 * Sends a pull-to-refresh gesture to NotFreeFragment.loadData, which requests both banners and the
 * list again.
 */
package com.tortenex.collegeinfo.mvp.view.notFree;

import com.canyinghao.canrefresh.CanRefreshLayout;

final class RefreshListener implements CanRefreshLayout.OnRefreshListener {

    private final NotFreeFragment fragment;

    private RefreshListener(NotFreeFragment fragment) {
        this.fragment = fragment;
    }

    public static CanRefreshLayout.OnRefreshListener create(NotFreeFragment fragment) {
        return new RefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        fragment.loadData();
    }

}
