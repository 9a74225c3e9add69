/*
 * Password-change screen for the user held in SessionState. The ok button trims both fields and
 * checks each against the 6 to 16 length rule. It refuses an unchanged password, and only then
 * asks ModifyPasswordPresenter to send the change with the session user's name. The presenter
 * reports back through onChangeSuccess. The static onBackClick and onOkClick repeat the listener
 * logic, so a change to one must be copied to the other.
 */
package com.tortenex.collegeinfo.mvp.view.login;

import android.os.Bundle;
import android.view.View;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.FragmentModifyPasswordBinding;
import com.tortenex.collegeinfo.mvp.presenter.login.ModifyPasswordPresenter;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

public class ModifyPasswordFragment extends BaseFragment<ModifyPasswordPresenter> {

    FragmentModifyPasswordBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_modify_password;
    }

    @Override
    public void loadData() {

    }

    @Override
    public ModifyPasswordPresenter newPresenter() {
        return new ModifyPasswordPresenter();
    }

    @Override
    public void initView(Bundle state) {
        binding = getBinding();
        binding.goBack.setOnClickListener(v -> backHandler.onBack(null));
        binding.okButton.setOnClickListener(v -> {
            String oldPassword = binding.curPwd.getText().toString().trim();
            String newPassword = binding.newPwd.getText().toString().trim();
            // The && stops at the first bad field, so an invalid old password gives one toast and
            // the new password is not checked.
            if (isPasswordValid(oldPassword) && isPasswordValid(newPassword)) {
                // Compared after trimming, so "abc123" and " abc123 " count as the same password.
                if (oldPassword.equals(newPassword)) {
                    getToast().show("请输入不同的密码");
                } else {
                    ((ModifyPasswordPresenter) getPresenter())
                            .modifyPassword(SessionState.getUser().getName(), oldPassword, newPassword);
                }
            }
        });
    }

    /**
     * Shows its own toast on failure, so callers only branch on the result. For example, "12345"
     * (5 characters) fails and "123456" passes.
     */
    private boolean isPasswordValid(String password) {
        if (password.length() < 6 || password.length() > 16) {
            getToast().show("请输入6-16位密码");
            return false;
        }
        return true;
    }

    public void onChangeSuccess() {
        getToast().show("修改成功");
        // Hides the keyboard before going back so it does not stay open over the previous page.
        hideKeyboard(binding.curPwd);
        performBack();
    }

    /**
     * Goes back through backHandler, as the back button does.
     */
    static void onBackClick(ModifyPasswordFragment fragment, View view) {
        fragment.backHandler.onBack(null);
    }

    /**
     * Checks both passwords and sends the change, as the ok button does.
     */
    static void onOkClick(ModifyPasswordFragment fragment, View view) {
        String oldPassword = fragment.binding.curPwd.getText().toString().trim();
        String newPassword = fragment.binding.newPwd.getText().toString().trim();
        // Same order of checks as the ok listener: old password, then new password, then that the
        // two differ.
        if (fragment.isPasswordValid(oldPassword) && fragment.isPasswordValid(newPassword)) {
            if (oldPassword.equals(newPassword)) {
                fragment.getToast().show("请输入不同的密码");
            } else {
                ((ModifyPasswordPresenter) fragment.getPresenter())
                        .modifyPassword(SessionState.getUser().getName(), oldPassword, newPassword);
            }
        }
    }
}
