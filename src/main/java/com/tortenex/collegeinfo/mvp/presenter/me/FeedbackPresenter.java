package com.tortenex.collegeinfo.mvp.presenter.me;

import cn.droidlover.xdroidmvp.mvp.e;

import com.tortenex.collegeinfo.mvp.view.Me.FeedbackFragment;

/**
 * Typed on FeedbackFragment; holds no state.
 */
public class FeedbackPresenter extends e<FeedbackFragment> {
    public void submitFeedback(String content) {
    }
}
