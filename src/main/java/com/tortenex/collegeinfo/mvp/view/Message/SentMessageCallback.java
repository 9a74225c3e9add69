/*
 * Handles the fragment's delayed handler messages: for MSG_REFRESH_MUSIC it asks SentMsgPresenter
 * to load the music whose id is in arg1.
 */
package com.tortenex.collegeinfo.mvp.view.Message;

import android.os.Handler;
import android.os.Message;

import com.tortenex.collegeinfo.mvp.message.SentMsgPresenter;

final class SentMessageCallback implements Handler.Callback {
    private final MsgSentFragment fragment;

    private SentMessageCallback(MsgSentFragment fragment) {
        this.fragment = fragment;
    }

    public static Handler.Callback create(MsgSentFragment fragment) {
        return new SentMessageCallback(fragment);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MsgSentFragment.MSG_REFRESH_MUSIC) {
            ((SentMsgPresenter) fragment.presenter()).loadMusic(msg.arg1);
        }
        // Returning false lets the Handler's own handleMessage run as well; messages with other
        // codes are ignored.
        return false;
    }
}
