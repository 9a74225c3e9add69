/*
 * Connects HotspotFragment's pull-to-refresh gesture to its loadData.
 */
package com.tortenex.collegeinfo.mvp.view.Hotspot;

import com.canyinghao.canrefresh.CanRefreshLayout;

final class HotspotRefreshListener implements CanRefreshLayout.OnRefreshListener {
    private final HotspotFragment fragment;

    private HotspotRefreshListener(HotspotFragment fragment){
        this.fragment = fragment;
    }

    public static CanRefreshLayout.OnRefreshListener create(HotspotFragment fragment){
        return new HotspotRefreshListener(fragment);
    }
    @Override
    public void onRefresh() {
        // Re-requests all three data sets; the header ends only when stopRefresh is called.
        fragment.loadData();
    }
}
