/*
 * Loads the comments addressed to the current user from the music server and shows them in a
 * refreshable list. On success, handleComments sets the comments and then stops the refresh. On
 * failure, the refresh is stopped directly.
 */
package com.tortenex.collegeinfo.mvp.message;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.bean.Comment;
import com.tortenex.collegeinfo.http.music.MusicServer;
import com.tortenex.collegeinfo.mvp.view.Message.MsgReceivedFragment;

import java.util.List;

public class ReceivedMsgPresenter extends XPresent<MsgReceivedFragment> {

    public ReceivedMsgPresenter() {

    }

    public void loadReceivedMessages() {
        MusicServer.getInstance().loadCommentsToMe(false, getV().getLifecycleProvider(), new MyCallback() {
            @Override
            public void onSuccess(Object result) {
                handleComments((List<Comment>)result);
            }

            @Override
            public void onFail() {
                getV().stopRefresh();
            }
        });
    }

    private void handleComments(List<Comment> comments){
        try {
            // The comments are set before the refresh stops, and any exception from either view
            // call is dropped silently, with nothing printed.
            getV().setComments(comments);
            getV().stopRefresh();
        } catch (Exception ignore) {
        }
    }
}
