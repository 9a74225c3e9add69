/*
 * Changes the signed-in user's nickname. It builds an update request from the current user,
 * replaces only the nickname, and sends it through AccountServer. On success the new name is
 * written to the session user and saved as the last login user before the view is told. On failure
 * nothing happens.
 */
package com.tortenex.collegeinfo.mvp.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.tortenex.collegeinfo.http.account.AccountServer;
import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.bean.paramsAndRespnse.UserUpdateParam;
import com.tortenex.collegeinfo.mvp.utils.AppPrefs;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.view.Common.EditActivity;

public class EditPresenter extends XPresent<EditActivity> {
    public void updateNickname(final String newNickname){
        UserUpdateParam param = UserUpdateParam.fromCurrentUser();
        // Only NickName is overwritten, so every other field sent is whatever fromCurrentUser
        // filled in.
        param.NickName = newNickname;
        AccountServer.getInstance().updateUser(true, getV().getLifecycleProvider(), param, new MyCallback() {
            @Override
            public void onSuccess(Object result) {
                try{
                    // The local copy changes only after the server accepts the update, so a
                    // rejected request leaves the session user as it was.
                    SessionState.getUser().setNick(newNickname);
                    AppPrefs.saveLastLoginUser(SessionState.getUser());
                    // Exceptions here are ignored, so a failed save leaves the screen open without
                    // a result.
                    getV().onEditSuccess();
                }catch (Exception ignored){}
            }

            @Override
            public void onFail() {

            }
        });
    }
}
