/*
 * Handles a pull on the received list by calling the fragment's loadData, which asks the presenter
 * to reload; the header keeps spinning until stopRefresh is called.
 */
package com.tortenex.collegeinfo.mvp.view.Message;

import com.canyinghao.canrefresh.CanRefreshLayout;

final class ReceivedRefreshListener implements CanRefreshLayout.OnRefreshListener {
    private final MsgReceivedFragment fragment;

    private ReceivedRefreshListener(MsgReceivedFragment fragment) {
        this.fragment = fragment;
    }

    public static CanRefreshLayout.OnRefreshListener create(MsgReceivedFragment fragment) {
        return new ReceivedRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        fragment.loadData();
    }
}
