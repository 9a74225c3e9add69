/*
 * Sends login credentials from the login view to the shared account service and reports success
 * back to the view. A failed login calls back into an empty handler, so the view hears nothing in
 * that case. The three lifecycle hooks have empty bodies.
 */
package com.tortenex.collegeinfo.mvp.presenter.login;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.tortenex.collegeinfo.http.account.AccountServer;
import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.mvp.view.login.LoginFragment;

public class LoginPresenter extends XPresent<LoginFragment> {

    public void onStart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    /**
     * The view's lifecycle provider goes with the request, so the call is tied to the fragment's
     * lifecycle. The username and password are passed through unchanged.
     */
    public void login(final String username, String password) {
        AccountServer.getInstance()
                .login(getV().getLifecycleProvider(), username,
                        password, true, new MyCallback() {
                            @Override
                            public void onSuccess(Object result) {
                                // Any exception from getV() or onLoginSuccess is swallowed, so a
                                // result that arrives after the view has gone ends silently.
                                try {
                                    getV().onLoginSuccess();
                                } catch (Exception e) {
                                    return;
                                }
                            }

                            // A failed login leaves the view untouched. The view gets no error
                            // callback from this presenter.
                            @Override
                            public void onFail() {

                            }
                        });
    }
}
