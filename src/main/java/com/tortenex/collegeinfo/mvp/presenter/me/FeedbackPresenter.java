/*
 * Sends the feedback text through ConfigServer. On success the view shows a toast saying the
 * submission succeeded and then goes back. A failure does nothing, so the screen stays as it is.
 */
package com.tortenex.collegeinfo.mvp.presenter.me;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.config.ConfigServer;
import com.tortenex.collegeinfo.mvp.view.Me.FeedbackFragment;

public class FeedbackPresenter extends XPresent<FeedbackFragment> {
    public void submitFeedback(String content) {
        ConfigServer.getInstance().submitFeedback(content, true, getV().getLifecycleProvider(), new MyCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                getV().getToast().show("提交成功");
                getV().performBack();
            }

            @Override
            public void onFail() {
            }
        });
    }
}
