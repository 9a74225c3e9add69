package com.tortenex.collegeinfo.mvp.presenter;

import com.tortenex.collegeinfo.http.music.MusicServer;
import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.bean.Comment;
import com.tortenex.collegeinfo.http.bean.Music;
import com.tortenex.collegeinfo.mvp.view.Common.InstituteInfoFragment;

import java.util.List;

import cn.droidlover.xdroidmvp.mvp.e;

public class InstituteInfoPresenter extends e<InstituteInfoFragment> {
    public void loadMusicComments(Music music){
        // A null music makes no request.
        if(music!=null){
            // Comments are fetched by the music's id.
            MusicServer.getInstance().loadComments(music.getId(), false, b().f(), new MyCallback() {
                @Override
                public void onSuccess(Object result) {
                    List<Comment> comments = (List<Comment>) result;
                    handleComments(comments);
                }

                private void handleComments(List<Comment> comments){
                    try{
                        // Any exception from showComments is ignored, so the list stays as it was.
                        b().showComments(comments);
                    }catch (Exception ignored){}
                }

                @Override
                public void onFail() {

                }
            });
        }
    }
}
