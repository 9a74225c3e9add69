/*
 * Opens CommentListActivity for the music of the clicked sent comment, passing the music id under
 * "music" and showKeyboard set to true.
 */
package com.tortenex.collegeinfo.mvp.view.Message;

import android.os.Bundle;
import android.view.View;

import com.tortenex.collegeinfo.mvp.view.Common.CommentListActivity;

final class SentReplyClickListener implements View.OnClickListener {
    private final MsgSentFragment fragment;
    private final int position;

    private SentReplyClickListener(MsgSentFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    public static View.OnClickListener create(MsgSentFragment fragment, int position) {
        return new SentReplyClickListener(fragment, position);
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The comment is looked up when the click happens, using the position fixed when
        // SentItemBinder bound the row.
        bundle.putInt("music", fragment.adapter.getItem(position).getMusicID());
        bundle.putBoolean("showKeyboard", true);
        cn.droidlover.xdroidmvp.router.Router.newIntent(fragment.getActivity()).data(bundle).to(CommentListActivity.class).launch();
    }
}
