package com.tortenex.collegeinfo.mvp.view.Message;

import com.canyinghao.canrefresh.CanRefreshLayout;

final class ReceivedRefreshListener implements CanRefreshLayout.b_2 {
    private final MsgReceivedFragment fragment;

    private ReceivedRefreshListener(MsgReceivedFragment fragment) {
        this.fragment = fragment;
    }

    public static CanRefreshLayout.b_2 create(MsgReceivedFragment fragment) {
        return new ReceivedRefreshListener(fragment);
    }

    @Override
    public void a() {
        // Pull-to-refresh reloads the received list through the fragment's presenter.
        fragment.loadData();
    }
}
