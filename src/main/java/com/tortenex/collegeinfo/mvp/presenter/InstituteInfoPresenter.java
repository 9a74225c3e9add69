/*
 * Loads the comments for a Music item by its id and shows them in InstituteInfoFragment. A null
 * music skips the request, a failure does nothing, and exceptions from showComments are ignored.
 */
package com.tortenex.collegeinfo.mvp.presenter;

import com.tortenex.collegeinfo.http.music.MusicServer;

import com.tortenex.collegeinfo.http.base.MyCallback;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import com.tortenex.collegeinfo.http.bean.Comment;
import com.tortenex.collegeinfo.http.bean.Music;
import com.tortenex.collegeinfo.mvp.view.Common.InstituteInfoFragment;

import java.util.List;

public class InstituteInfoPresenter extends XPresent<InstituteInfoFragment> {
    public void loadMusicComments(Music music){
        if(music!=null){
            // This is the same MusicServer.loadComments call that CommentListPresenter makes, but
            // with false as the second argument instead of true. The list is shown as received.
            MusicServer.getInstance().loadComments(music.getId(), false, getV().getLifecycleProvider(), new MyCallback() {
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
    }
}
