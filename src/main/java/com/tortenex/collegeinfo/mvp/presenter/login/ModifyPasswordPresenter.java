/*
 * Passes a password change from its fragment to the account service and calls onChangeSuccess on
 * the view when the service reports success. Failure is ignored.
 */
package com.tortenex.collegeinfo.mvp.presenter.login;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.tortenex.collegeinfo.http.account.AccountServer;
import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.mvp.view.login.ModifyPasswordFragment;

public class ModifyPasswordPresenter extends XPresent<ModifyPasswordFragment> {

    public void modifyPassword(String oldPassword, final String newPassword, String confirmPassword) {
        // The arguments reach changePassword in the order old, confirm, new, which differs from
        // the order of this method's parameters.
        AccountServer.getInstance().changePassword(getV().getLifecycleProvider(), oldPassword, confirmPassword, newPassword, new MyCallback() {
            @Override
            public void onSuccess(Object result) {
                // Exceptions from reaching a detached view, or from the view's handler, are
                // swallowed so a late callback ends quietly.
                try {
                    getV().onChangeSuccess();
                } catch (Exception e) {
                    return;
                }
            }

            @Override
            public void onFail() {

            }
        });
    }
}
