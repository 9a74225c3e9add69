/*
 * Runs the password-reset flow with the same structure as registration. It requests a verification
 * code, then sends an SMS code with type 1. When the service returns its captcha-required code,
 * the presenter builds an image-code URL and shows the image verification dialog; with any other
 * code it tells the view the SMS went out. Finally it submits phone, new password and code, and on
 * success passes the phone and password to the view. Failure callbacks are empty and exceptions
 * from view calls are swallowed.
 */
package com.tortenex.collegeinfo.mvp.presenter.login;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.tortenex.collegeinfo.http.account.AccountServer;
import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.mvp.view.login.ResetPasswordFragment;

public class ResetPasswordPresenter extends XPresent<ResetPasswordFragment> {

    public void requestResetCode() {
        // The result is discarded on both paths, so nothing in the view changes from this call.
        AccountServer.getInstance().initVerifyCode(getV().getLifecycleProvider(), new MyCallback() {
            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFail() {

            }
        });
    }


    public void verifyResetCode(final String phone, String imageCode) {
        // Type 1 is what separates this send from the one in the registration flow, which passes 0
        // for the same parameter.
        AccountServer.getInstance().sendVerifyCode(getV().getLifecycleProvider(), phone, 1,
                imageCode, new MyCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        // This assumes an Integer payload; a payload of another type fails the
                        // cast before the guarded block.
                        Integer errCode = (Integer) result;
                        handleSendResult(errCode);
                    }

                    private void handleSendResult(Integer code) {
                        try{
                            // A captcha-required result turns the flow aside to the image dialog
                            // instead of confirming that the SMS was sent.
                            if (code == AccountServer.captchaRequiredCode) {
                                checkPhoneExists(phone);
                            } else {
                                getV().onSmsCodeSent();
                            }
                        }catch (Exception e){
                            return;
                        }
                    }

                    @Override
                    public void onFail() {
                    }
                });
    }

    public void checkPhoneExists(String phone) {
        // The name aside, this only fetches the image-code URL for the phone and opens the
        // verification dialog with it.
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

    public void resetPassword(final String phone, final String password, String code) {
        // The password and phone are final so the success callback can forward exactly what was
        // submitted.
        AccountServer.getInstance().resetPassword(getV().getLifecycleProvider(), phone, password, code,
                new MyCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        try{
                            // A view that is gone or fails while handling the credentials ends the
                            // callback silently.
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
