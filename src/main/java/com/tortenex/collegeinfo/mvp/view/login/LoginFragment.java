/*
 * Login screen that checks the phone number and password locally, then hands them to
 * LoginPresenter, which reports back through onLoginSuccess. Other pages talk to it over the event
 * bus. The register and forgot-password links post BusEvent 14 and 16. It listens for MessageEvent
 * type 3, which RegisterFragment and ResetPasswordFragment post with fresh credentials so the user
 * is logged in without retyping. On success it posts MessageEvent type 4 and leaves the page.
 */
package com.tortenex.collegeinfo.mvp.view.login;

import android.os.Bundle;
import android.view.View;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.FragmentLoginBinding;
import com.tortenex.collegeinfo.mvp.presenter.login.LoginPresenter;
import com.tortenex.collegeinfo.mvp.utils.MessageDialog;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;
import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

public class LoginFragment extends BaseFragment<LoginPresenter> {

    /**
     * Keys shared with RegisterFragment and ResetPasswordFragment, which write the credentials
     * bundle under these names.
     */
    public static final String KEY_USERNAME = "USERNAME";
    public static final String KEY_PASSWORD = "PASSWORD";
    FragmentLoginBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public LoginPresenter newPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(Bundle state) {
        binding = getBinding();
        binding.loginButton.setOnClickListener(v -> submitLogin());
        binding.goBack.setOnClickListener(v -> backHandler.onBack(v));
        binding.registerText.setOnClickListener(v -> cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(14, null)));
        binding.forgetPasswordText.setOnClickListener(v -> cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(16, null)));
        binding.rulesLayout.setOnClickListener(v -> {
            // The dialog only shows the protocol text, and both of its buttons just dismiss it.
            final MessageDialog dialog = new MessageDialog(getActivity(), R.style.appdialog, 300);
            dialog.setTitleText(R.string.potocol_name).setMessage(R.string.my_potocol)
                    .setConfirmButton(R.string.ok_queren, view -> dialog.dismiss())
                    .setCancelButton(R.string.cancel_quxiao, view -> dialog.dismiss()).show();
        });
        // The subscription is kept in the inherited disposable field. Delivery is switched to the
        // main thread because the handler writes to views.
        disposable = cn.droidlover.xdroidmvp.event.BusProvider.getBus().toObservable(MessageEvent.class).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(event -> {
                    // 注册或重置密码后带回账号密码，自动登录
                    if (event.getType() == 3) {
                        // A bundle missing either value is ignored, so a partial event never
                        // starts a login.
                        Bundle bundle = event.getData();
                        if (bundle != null) {
                            String username = bundle.getString(KEY_USERNAME, null);
                            String password = bundle.getString(KEY_PASSWORD, null);
                            if (username != null && password != null) {
                                binding.usernameInput.setText(username);
                                binding.passwordInput.setText(password);
                                // Runs the same checks as a button press, so bad credentials from
                                // the event show a toast instead of reaching the presenter.
                                submitLogin();
                            }
                        }
                    }
                });
    }

    final void submitLogin() {
        String username = binding.usernameInput.getText().toString().trim();
        String password = binding.passwordInput.getText().toString().trim();
        // Needs exactly 11 characters after trimming, so a 10-digit or 12-digit string fails. Only
        // the length is checked, not that the characters are digits.
        if (username.length() != 11) {
            getToast().show("请输入正确的电话号码");
            return;
        }
        // The bounds are inclusive: 6 and 16 characters pass, 5 and 17 fail. The same trimmed text
        // is both checked and sent.
        if (password.length() < 6 || password.length() > 16) {
            getToast().show("请输入6~16位密码");
            return;
        }
        ((LoginPresenter) getPresenter()).login(username, password);
    }

    public void onLoginSuccess() {
        // Posted before the page closes, so listeners learn of the login even though this fragment
        // is going away.
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new MessageEvent(4, null));
        hideKeyboard(binding.usernameInput);
        performBack();
    }

    /**
     * Goes back through backHandler, as the back button does.
     */
    static void onBackClick(LoginFragment fragment, View view) {
        // Kept in step with the goBack listener set in initView.
        fragment.backHandler.onBack(view);
    }
}
