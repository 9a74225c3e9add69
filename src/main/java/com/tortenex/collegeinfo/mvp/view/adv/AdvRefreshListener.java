/*
 * Connects the pull-to-refresh gesture of an AdvSubFragment's CanRefreshLayout to that fragment's
 * loadData, so a pull reloads the list for the fragment's type. AdvSubFragment.stopRefresh ends
 * the pull indicator.
 */
package com.tortenex.collegeinfo.mvp.view.adv;

import com.canyinghao.canrefresh.CanRefreshLayout;

final class AdvRefreshListener implements CanRefreshLayout.OnRefreshListener {

    private final AdvSubFragment fragment;

    private AdvRefreshListener(AdvSubFragment fragment) {
        this.fragment = fragment;
    }

    public static CanRefreshLayout.OnRefreshListener create(AdvSubFragment fragment) {
        return new AdvRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        fragment.loadData();
    }
}
