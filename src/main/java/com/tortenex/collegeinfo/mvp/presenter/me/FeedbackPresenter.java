package com.tortenex.collegeinfo.mvp.presenter.me;

import cn.droidlover.xdroidmvp.mvp.e;

import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.config.ConfigServer;
import com.tortenex.collegeinfo.mvp.view.Me.FeedbackFragment;

/**
 * Typed on FeedbackFragment; holds no state.
 */
public class FeedbackPresenter extends e<FeedbackFragment> {
    public void submitFeedback(String content) {
        ConfigServer.getInstance().submitFeedback(content, true, b().f(), new MyCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                b().getToast().show("提交成功");
                b().performBack();
            }

            @Override
            public void onFail() {
            }
        });
    }
}
