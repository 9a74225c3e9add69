/*
 * Runs the splash screen's start sequence. start calls four steps in a fixed order, but only the
 * password auto-login does anything: the preparation, network check and finish steps have empty
 * bodies. The cached username and password from AppPrefs are used for a login that can fall back
 * to cached data. Success, failure and the case with no saved credentials all end the same way, by
 * calling scheduleCheck on the activity, so the login outcome never changes navigation.
 * isLoggedOut always returns false.
 */
package com.tortenex.collegeinfo.mvp.presenter.login;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.tortenex.collegeinfo.http.account.AccountServer;
import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.bean.User;
import com.tortenex.collegeinfo.mvp.utils.AppPrefs;
import com.tortenex.collegeinfo.mvp.view.login.WelcomeActivity;

public class WelcomePresenter extends XPresent<WelcomeActivity> {

    public boolean isLoggedOut() {
        return false;
    }

    public void start() {
        // The steps run one after another without waiting, so checkNetwork and onFinish run before
        // the asynchronous login has answered.
        prepareStart();
        autoLoginByPassword();
        checkNetwork();
        onFinish();
    }

    private void prepareStart() {
    }

    public void onFinish() {
    }

    private void checkNetwork() {
    }

    private void autoLoginByToken() {
        // This token-based variant only makes a request when a token is stored. With no token it
        // returns without calling jumpToMain, so nothing moves the activity on.
        final String token = AppPrefs.getToken();
        final String username = AppPrefs.getUsername();

        if (token != null) {
            AccountServer.getInstance().getUser(username, getV().getLifecycleProvider(),
                    new MyCallback() {
                        @Override
                        public void onSuccess(Object result) {
                            User user = (User) result;
                            // The user object is passed along but not used. Success and failure
                            // both go straight to jumpToMain.
                            handleUser(user);
                        }

                        // 成功
                        private void handleUser(User user) {
                            jumpToMain();
                        }

                        @Override
                        public void onFail() {
                            // 失败
                            jumpToMain();
                        }
                    });
        }
    }


    private void autoLoginByPassword() {
        final String username = AppPrefs.getUsername();
        String password = AppPrefs.getPassword();
        // The login runs only when both the username and the password are stored. Otherwise the
        // code skips straight to the same jump, so first launches still leave the splash screen.
        if (username != null && password != null) {
            AccountServer.getInstance().loginWithCacheFallback(getV().getLifecycleProvider(), username, password,
                    new MyCallback() {
                        @Override
                        public void onSuccess(Object result) {
                            jumpToMain();
                        }

                        @Override
                        public void onFail() {
                            jumpToMain();
                        }
                    });
        } else {
            jumpToMain();
        }
    }

    private void jumpToMain() {
        // Wrapped because this can run from an asynchronous callback after the activity has gone.
        // In that case the exception is dropped and nothing further happens.
        try {
            getV().scheduleCheck();
        } catch (Exception e) {
            return;
        }
    }
}
