/*
 * Holds static checks run before playback. Each check returns false and posts a BusEvent on the
 * shared bus when it fails: code 13 when no user is logged in, or code 15 with the NotFree item
 * and its name when it has no audio URL, so a subscriber can react.
 */
package com.tortenex.collegeinfo.mvp.utils;

import android.os.Bundle;
import android.text.TextUtils;

import com.tortenex.collegeinfo.http.bean.NotFree;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;

/**
 * 播放安全性检查
 */

public class PlayGuard {
    /**
     * 检查登录
     */
    public static boolean checkLogin() {
        // A missing user and a user whose ID is 0 both count as not logged in.
        if (SessionState.getUser() == null || SessionState.getUser().getID() == 0) {
            cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(13, null));
            return false;
        }
        return true;
    }

    /**
     * 检查播放链接是否可获得
     */
    public static boolean checkPlayable(NotFree notFree) {
        // notFree is dereferenced before any check, so it must not be null; a missing music object
        // and an empty URL both fail.
        if (notFree.getMusic() != null && !TextUtils.isEmpty(notFree.getMusic().getUrl()))
            return true;
        else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("NOT_FREE", notFree);
            bundle.putString("WHOLE_NAME", notFree.getName());
            cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(15, bundle));
            return false;
        }
    }
}
