/*
 * Password-reset screen built like registration. loadData calls requestResetCode, the code button
 * asks verifyResetCode for an SMS, and ok sends phone, new password and code through
 * resetPassword. If the presenter asks for an image code, showImageVerifyDialog opens
 * ImageVerifyCodeDialogFragment with from 2, and its type-2 MessageEvent brings the answer back to
 * verifyResetCode. onSmsCodeSent unlocks the code check and runs a 120-second countdown through
 * CountdownHandler. postCredentials sends the account to LoginFragment to log in.
 */
package com.tortenex.collegeinfo.mvp.view.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.ResetPasswordBinding;
import com.tortenex.collegeinfo.mvp.presenter.login.ResetPasswordPresenter;
import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

import java.lang.ref.WeakReference;

public class ResetPasswordFragment extends BaseFragment<ResetPasswordPresenter> {

    /**
     * The what-values of CountdownHandler's messages; they only need to be distinct from each
     * other within this handler.
     */
    private static final int MSG_START_COUNTDOWN = 100;
    private static final int MSG_TICK = 101;
    private static final int MSG_FINISH = 102;
    private static final int COUNTDOWN_SECONDS = 120;

    ResetPasswordBinding binding;

    /**
     * Remaining seconds, counted down by CountdownHandler.
     */
    private int countdown = 0;
    /**
     * Becomes true in onSmsCodeSent and is never reset on this page, so the code check cannot lock
     * again.
     */
    private boolean codeSent = false;
    /**
     * Built lazily so no handler exists until a code has actually been sent.
     */
    private CountdownHandler handler;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reset_password;
    }

    @Override
    public void loadData() {
        ((ResetPasswordPresenter) getPresenter()).requestResetCode();
    }

    @Override
    public ResetPasswordPresenter newPresenter() {
        return new ResetPasswordPresenter();
    }

    @Override
    public void initView(Bundle state) {
        binding = getBinding();
        binding.titleText.setText("重置密码");

        binding.okButton.setOnClickListener(v -> {
            String username = binding.usernameEdit.getText().toString().trim();
            String password = binding.passwordEdit.getText().toString().trim();
            String code = binding.verifyCodeEdit.getText().toString().trim();
            // The phone and code checks read the untrimmed field lengths, the password check reads
            // the trimmed length, and the request sends trimmed text. They stop at the first
            // failure, so at most one toast shows.
            if (isPhoneValid() && isPasswordValid() && isCodeValid()) {
                ((ResetPasswordPresenter) getPresenter()).resetPassword(username, password, code);
            }
        });
        binding.getVerifyCodeButton.setOnClickListener(v -> {
            // The second argument is null here. It carries the typed image answer only when the
            // request is repeated from the bus listener.
            if (isPhoneValid()) {
                ((ResetPasswordPresenter) getPresenter()).verifyResetCode(binding.usernameEdit.getText().toString(), null);
            }
        });
        binding.goBackButton.setOnClickListener(v -> performBack());

        // 图片验证码输入完成后重新请求短信验证码
        disposable = cn.droidlover.xdroidmvp.event.BusProvider.getBus().toObservable(MessageEvent.class).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(event -> {
                    // Filters on type 2, the value showImageVerifyDialog passes as the dialog's
                    // from argument.
                    if (event.getType() == 2 && event.getData() != null) {
                        String imageCode = event.getData().getString(ImageVerifyCodeDialogFragment.KEY_IMAGE_CODE);
                        ((ResetPasswordPresenter) getPresenter()).verifyResetCode(binding.usernameEdit.getText().toString(), imageCode);
                    }
                });
    }

    public void showImageVerifyDialog(String imageCode) {
        Bundle bundle = new Bundle();
        bundle.putString(ImageVerifyCodeDialogFragment.KEY_USERNAME, binding.usernameEdit.getText().toString());
        // Same type number RegisterFragment uses, so its listener on type 2 also reacts if that
        // page is still subscribed.
        bundle.putInt(ImageVerifyCodeDialogFragment.KEY_FROM, 2);
        bundle.putString(ImageVerifyCodeDialogFragment.KEY_IMAGE_CODE, imageCode);
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(21, bundle));
    }

    final boolean isPhoneValid() {
        // Reads the untrimmed text length: " 13800138000" has 12 characters and is rejected.
        if (binding.usernameEdit.length() != 11) {
            getToast().show("请输入正确的电话号码");
            return false;
        }
        return true;
    }

    final boolean isPasswordValid() {
        // Trimmed before measuring; a 6-character password surrounded by spaces passes, while 17
        // characters fail.
        int passwordLength = binding.passwordEdit.getText().toString().trim().length();
        if (passwordLength < 6 || passwordLength > 16) {
            getToast().show("请输入6-16位密码");
            return false;
        }
        return true;
    }

    final boolean isCodeValid() {
        // Checked before the length, so a typed code is refused until the SMS has gone out.
        if (!codeSent) {
            getToast().show("请获取短信验证码");
            return false;
        }
        if (binding.verifyCodeEdit.length() != 6) {
            getToast().show("请输入短信验证码");
            return false;
        }
        return true;
    }

    public void onSmsCodeSent() {
        getToast().show("验证码发送成功");
        codeSent = true;
        // Later sends reuse this handler, which is also what CountdownHandler uses to queue its
        // follow-up messages.
        if (handler == null) {
            handler = new CountdownHandler(this);
        }
        handler.sendEmptyMessage(MSG_START_COUNTDOWN);
    }

    /**
     * Bundled under LoginFragment's keys as MessageEvent type 3; LoginFragment then logs in with
     * them while this page closes.
     */
    public void postCredentials(String username, String password) {
        Bundle bundle = new Bundle();
        bundle.putString(LoginFragment.KEY_USERNAME, username);
        bundle.putString(LoginFragment.KEY_PASSWORD, password);
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new MessageEvent(3,bundle));
        performBack();
    }

    /**
     * Keeps only a weak reference, so pending delayed messages cannot hold the fragment after it
     * is closed.
     */
    private static class CountdownHandler extends Handler {

        WeakReference<ResetPasswordFragment> fragmentRef;

        public CountdownHandler(ResetPasswordFragment fragment) {
            super();
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            ResetPasswordFragment fragment = fragmentRef.get();
            ResetPasswordBinding binding=null;
            if (fragment != null) {
                binding = fragment.binding;
            }

            // Without a live fragment or binding, the message is discarded and no follow-up is
            // queued, so the countdown stops.
            if (binding == null) {
                return;
            }

            switch (msg.what) {
                case MSG_START_COUNTDOWN:
                    binding.getVerifyCodeButton.setClickable(false);
                    // Unlike the register page, this branch leaves codeSent alone because
                    // onSmsCodeSent has already set it.
                    fragment.countdown = COUNTDOWN_SECONDS;
                    fragment.handler.sendEmptyMessageDelayed(MSG_TICK, 10);
                    break;
                case MSG_TICK:
                    // Shows the current count before decrementing: the first tick displays 120S
                    // and leaves 119.
                    binding.getVerifyCodeButton.setText(fragment.countdown + "S");
                    fragment.countdown--;
                    fragment.handler.sendEmptyMessageDelayed(MSG_TICK, 1000);
                    // When the count reaches 1 (right after showing 2S), the tick just queued is
                    // cancelled and MSG_FINISH is sent one second later instead.
                    if (fragment.countdown == 1) {
                        fragment.handler.removeMessages(MSG_TICK);
                        fragment.handler.sendEmptyMessageDelayed(MSG_FINISH, 1000);
                    }
                    break;
                // Unlocks the button and puts back its original label.
                case MSG_FINISH:
                    binding.getVerifyCodeButton.setClickable(true);
                    binding.getVerifyCodeButton.setText("获取验证码");
                    break;
                default:
            }
        }
    }

    /**
     * Leaves the page, as the back button does.
     */
    static void onBackClick(ResetPasswordFragment fragment, View view) {
        fragment.performBack();
    }
}
