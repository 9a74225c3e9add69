/*
 * Handles comment actions for a music item in CommentListActivity: loading the comment list,
 * liking and unliking a comment, and posting either a top-level comment or a reply. Each action is
 * a MusicServer request whose success callback updates the view. Every failure callback is empty,
 * so a failed request gives the user no feedback, and view exceptions are swallowed on every
 * success path.
 */
package com.tortenex.collegeinfo.mvp.presenter;

import android.text.TextUtils;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.tortenex.collegeinfo.http.music.MusicServer;
import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.bean.Comment;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.view.Common.CommentListActivity;

import java.util.List;

public class CommentListPresenter extends XPresent<CommentListActivity> {
    public void loadComments(int musicID){
        // true is passed as the second argument here, while the like, unlike and post calls pass
        // false.
        MusicServer.getInstance().loadComments(musicID, true, getV().getLifecycleProvider(), new MyCallback() {
            @Override
            public void onSuccess(Object result) {
                List<Comment> comments = (List<Comment>) result;
                handleComments(comments);
            }

            private void handleComments(List<Comment> comments){
                try{
                    getV().showComments(comments);
                }catch (Exception ignored){}
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * commentID is final because the anonymous callback reads it. markLiked runs only after the
     * server confirms, so the view is not changed ahead of the response.
     */
    public void upvoteComment(final int commentID){
        MusicServer.getInstance().likeComment(commentID, false, getV().getLifecycleProvider(), new MyCallback() {
            @Override
            public void onSuccess(Object result) {
                try {
                    getV().markLiked(commentID);
                }catch (Exception ignored){}
            }

            @Override
            public void onFail() {

            }
        });
    }

    public void downvoteComment(final int commentID){
        // Mirrors upvoteComment: unmarkLiked runs only when the server reports success.
        MusicServer.getInstance().unlikeComment(commentID, false, getV().getLifecycleProvider(), new MyCallback() {
            @Override
            public void onSuccess(Object result) {
                try {
                    getV().unmarkLiked(commentID);
                }catch (Exception ignored){}
            }

            @Override
            public void onFail() {

            }
        });
    }

    // Posts a new comment, or a reply to the given comment when one is passed
    public void postComment(int musicID, Comment reply, String content){
        // All three guards must hold or nothing is sent. A musicID of 0 passes but -1 does not,
        // empty or null content is rejected by TextUtils.isEmpty, and SessionState must hold a
        // signed-in user.
        if(musicID>=0 && !TextUtils.isEmpty(content) && SessionState.getUser()!= null){
            new Comment();
            if(reply==null){
                MusicServer.getInstance().postComment(musicID, SessionState.getUser().getID(), content, false, getV().getLifecycleProvider(), new MyCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        handleComment((Comment) result);
                    }

                    private void handleComment(Comment comment){
                        try{
                            // The comment the server returns gets the poster's nickname from the
                            // local session user. If filling it in throws, onCommentPosted is
                            // skipped, while a null comment is still passed on.
                            if(comment!=null){
                                comment.getUser().setNick(SessionState.getUser().getNick());
                            }
                            getV().onCommentPosted(comment);
                        }catch (Exception ignored){}
                    }

                    @Override
                    public void onFail() {

                    }
                });
            }else{
                // A reply also sends the replied-to comment's author id and that comment's own id,
                // in that order after the poster's id.
                MusicServer.getInstance().postReply(musicID, SessionState.getUser().getID(), reply.getUserID(), reply.getId(),
                        content, false, getV().getLifecycleProvider(), new MyCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        handleReply((Comment) result);
                    }

                    private void handleReply(Comment comment){
                        try{
                            if(comment!=null){
                                comment.getUser().setNick(SessionState.getUser().getNick());
                                // The reply target's nickname is taken from the reply argument
                                // rather than from the response.
                                comment.getToUser().setNick(reply.getUserNick());
                            }
                            getV().onCommentPosted(comment);
                        }catch (Exception ignored){}
                    }

                    @Override
                    public void onFail() {

                    }
                });
            }
        }
    }
}
