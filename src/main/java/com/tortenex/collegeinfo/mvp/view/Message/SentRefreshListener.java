/*
 * Handles a pull on the sent list by dropping pending music loads and then reloading the comments.
 */
package com.tortenex.collegeinfo.mvp.view.Message;

import com.canyinghao.canrefresh.CanRefreshLayout;

final class SentRefreshListener implements CanRefreshLayout.OnRefreshListener {
    private final MsgSentFragment fragment;

    private SentRefreshListener(MsgSentFragment fragment) {
        this.fragment = fragment;
    }

    public static CanRefreshLayout.OnRefreshListener create(MsgSentFragment fragment) {
        return new SentRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        //先停止音乐刷新
        fragment.handler.removeMessages(MsgSentFragment.MSG_REFRESH_MUSIC);
        // The reload ends in setComments, which schedules music loads for the new list.
        fragment.loadData();
    }
}
