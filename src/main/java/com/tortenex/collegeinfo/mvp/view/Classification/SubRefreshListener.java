package com.tortenex.collegeinfo.mvp.view.Classification;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;

/**
 * Refresh callback for the layout. Each refresh reloads the given fragment and asks the parent page
 * to reload (MessageEvent 0), as ClassificationSubFragment's own refresh does.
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
        fragment.loadData();
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new MessageEvent(0, null));
    }
}
