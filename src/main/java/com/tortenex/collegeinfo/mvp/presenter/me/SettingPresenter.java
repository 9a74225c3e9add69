/*
 * Gives SettingFragment a single account action. The request goes through AccountServer with the
 * view's lifecycle provider, and the view's logout is invoked from the callback.
 */
package com.tortenex.collegeinfo.mvp.presenter.me;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.tortenex.collegeinfo.http.account.AccountServer;
import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.mvp.view.Me.SettingFragment;

public class SettingPresenter extends XPresent<SettingFragment> {
    public void loadSettings() {
        // loadSettings sends the logout request. getV().logout() runs only on success, and onFail
        // does nothing.
        AccountServer.getInstance().logout(getV().getLifecycleProvider(), new MyCallback() {
            @Override
            public void onSuccess(Object data) {
                handle();
            }

            @Override
            public void onFail() {

            }

            // Any exception from getV() or the view's logout is swallowed, so the flow ends
            // silently if the view cannot be reached.
            private void handle() {
                try {
                    getV().logout();
                }
                catch (Exception ignored) {}
            }
        });
    }
}
