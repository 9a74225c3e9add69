/*
 * Opens CommentListActivity for the music of the clicked received comment, passing the music id
 * under "music" and showKeyboard set to true.
 */
package com.tortenex.collegeinfo.mvp.view.Message;

import android.os.Bundle;
import android.view.View;

import com.tortenex.collegeinfo.mvp.view.Common.CommentListActivity;

final class ReceivedReplyClickListener implements View.OnClickListener {
    private final MsgReceivedFragment fragment;
    private final int position;

    private ReceivedReplyClickListener(MsgReceivedFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    public static View.OnClickListener create(MsgReceivedFragment fragment, int position) {
        return new ReceivedReplyClickListener(fragment, position);
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The comment is looked up when the click happens, using the position captured when the
        // row was bound.
        bundle.putInt("music", fragment.adapter.getItem(position).getMusicID());
        bundle.putBoolean("showKeyboard", true);
        cn.droidlover.xdroidmvp.router.Router.newIntent(fragment.getActivity()).data(bundle).to(CommentListActivity.class).launch();
    }
}
