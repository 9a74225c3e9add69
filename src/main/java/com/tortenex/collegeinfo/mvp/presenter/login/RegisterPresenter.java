/*
 * Drives registration by phone in three stages, all through the shared account service. The first
 * stage asks for an SMS code. If the service answers with its captcha-required code, the presenter
 * fetches an image-code URL and has the view show the image verification dialog. Otherwise it
 * tells the view the SMS was sent. The last stage submits phone, password and code, and on success
 * hands the phone and password back to the view. Every failure callback is empty, and every view
 * call is wrapped so exceptions are dropped.
 */
package com.tortenex.collegeinfo.mvp.presenter.login;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.tortenex.collegeinfo.http.account.AccountServer;
import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.mvp.view.login.RegisterFragment;

public class RegisterPresenter extends XPresent<RegisterFragment> {

    public void requestVerifyCode() {
        // Both callbacks are empty, so this request's result never reaches the view.
        AccountServer.getInstance().initVerifyCode(getV().getLifecycleProvider(), new MyCallback() {
            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFail() {

            }
        });
    }

    public void register(final String phone, String imageCode) {
        // The literal 0 is this flow's type argument; the reset-password presenter sends 1 through
        // the same call.
        AccountServer.getInstance().sendVerifyCode(getV().getLifecycleProvider(), phone, 0,
                imageCode, new MyCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        // The result is expected to be an Integer error code. Any other type
                        // throws ClassCastException here, outside the try block below.
                        Integer errCode = (Integer) result;
                        handleSendResult(errCode);
                    }

                    private void handleSendResult(Integer code) {
                        try {
                            // A match means the service wants the image code first, so the flow
                            // goes to fetching the dialog URL. Any other code counts as the SMS
                            // having been sent.
                            if (code == AccountServer.captchaRequiredCode) {
                                checkPhoneRegistered(phone);
                            } else {
                                getV().onSmsCodeSent();
                            }
                        } catch (Exception e) {
                            return;
                        }
                    }

                    @Override
                    public void onFail() {
                    }
                });
    }

    public void checkPhoneRegistered(String phone) {
        // Despite the method name, this only asks the service to build an image-code URL for the
        // phone and shows it in the view's dialog. No registration check happens here.
        AccountServer.getInstance().buildGphCodeUrl(phone, new MyCallback() {
            @Override
            public void onSuccess(Object result) {
                String url = (String) result;
                handleCodeUrl(url);
            }

            private void handleCodeUrl(String url) {
                try {
                    getV().showImageVerifyDialog(url);
                } catch (Exception e) {
                    return;
                }
            }

            @Override
            public void onFail() {
            }
        });
    }

    public void submitRegister(final String phone, final String password, String code) {
        // The phone and password are captured as finals so the success callback can pass the same
        // values to the view, for example for an immediate login.
        AccountServer.getInstance().register(getV().getLifecycleProvider(), phone, password, code,
                new MyCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        try{
                            getV().postCredentials(phone, password);
                        }catch (Exception e){
                            return;
                        }
                    }

                    @Override
                    public void onFail() {

                    }
                });
    }
}
