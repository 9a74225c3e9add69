/*
 * Drives a view of the comments the current user has sent, plus the detail of one music item.
 * loadSentMessages fetches the sent comments, sets them and then stops the refresh. loadMusic
 * separately fetches one item by id and passes it to updateMusic. The two loads share no state and
 * can run in either order.
 */
package com.tortenex.collegeinfo.mvp.message;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.bean.Comment;
import com.tortenex.collegeinfo.http.bean.Music;
import com.tortenex.collegeinfo.http.music.MusicServer;
import com.tortenex.collegeinfo.mvp.view.Message.MsgSentFragment;

import java.util.List;

public class SentMsgPresenter extends XPresent<MsgSentFragment> {
    public SentMsgPresenter() {

    }

    public void loadSentMessages() {
        MusicServer.getInstance().loadCommentsFromMe(false, getV().getLifecycleProvider(), new MyCallback() {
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

    private void handleComments(List<Comment> comments) {
        try {
            // A null or empty list is passed to setComments as it is; exceptions from the view are
            // swallowed without logging.
            getV().setComments(comments);
            getV().stopRefresh();
        } catch (Exception ignore) {
        }
    }

    public void loadMusic(int id) {
        MusicServer.getInstance().loadMusicDetail(id, false, getV().getLifecycleProvider(), new MyCallback() {
            @Override
            public void onSuccess(Object result) {
                handleMusic((Music)result);
            }

            @Override
            public void onFail() {

            }
        });
    }

    private void handleMusic(Music music) {
        try {
            // Only updateMusic is called here; the refresh indicator is not touched by the music
            // load.
            getV().updateMusic(music);
        } catch (Exception ignore) {

        }
    }
}
