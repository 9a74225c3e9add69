/*
 * Settings screen that reads two playback flags from AppPrefs, reflects them and the login state
 * in the data binding, and writes each toggle straight back to AppPrefs. Every action arrives
 * through the SettingClickListener set on the binding; feedback posts a bus event and logout first
 * asks for confirmation in a MessageDialog, then calls the presenter. logout is the public step
 * that announces the change with MessageEvent 5, clears SessionState and hides the logged-in
 * group.
 */
package com.tortenex.collegeinfo.mvp.view.Me;

import android.os.Bundle;
import android.view.View;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.SettingBinding;
import com.tortenex.collegeinfo.mvp.presenter.me.SettingPresenter;
import com.tortenex.collegeinfo.mvp.utils.AppPrefs;
import com.tortenex.collegeinfo.mvp.utils.DialogHost;
import com.tortenex.collegeinfo.mvp.utils.MessageDialog;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.utils.TitleBarModel;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;
import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

public class SettingFragment extends BaseFragment {
    SettingBinding binding;
    /**
     * Mirrors AppPrefs.isPlayIn4g; it also controls whether group three is shown.
     */
    boolean firstSwitchOn = false;
    /**
     * Mirrors AppPrefs.isAutoPlay and drives the checked state in the binding.
     */
    boolean secondSwitchOn = false;
    /**
     * Starts at 120 on every new fragment instance; clearing changes only this field, so a
     * recreated screen shows 120 again.
     */
    int cacheSize = 120;
    DialogHost cacheDialog = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void loadData() {

    }

    @Override
    public Object newP() {
        return newPresenter();
    }
    @Override
    public void initData(Bundle bundle) {
        binding=(SettingBinding) getBinding();
        binding.titleBinding.setTitleModel(new TitleBarModel(getString(R.string.my_setting)));
        binding.titleBinding.setHandler(navigationListener);

        firstSwitchOn = AppPrefs.isPlayIn4g();
        secondSwitchOn = AppPrefs.isAutoPlay();
        // Group two is visible only while SessionState holds a user.
        binding.setGroupTwoShown(SessionState.getUser()!=null);
        binding.setChecked(secondSwitchOn);
        binding.setGroupThreeShown(firstSwitchOn);
        binding.setCacheSize(cacheSize);

        // Anonymous handlers close over the fragment's fields, so toggles update the same flags
        // that initData loaded.
        binding.setVariable(new SettingClickListener() {
            @Override
            public void onClearCache(View view) {
                getToast().show("已清除");
                // Resets the shown size to 0 in the field and the binding; nothing is persisted.
                cacheSize=0;
                binding.setCacheSize(cacheSize);
            }

            @Override
            public void onToggleFirst(View view) {
                // Flips the flag, updates the view, then persists it, so AppPrefs always receives
                // the new value.
                firstSwitchOn=!firstSwitchOn;
                binding.setGroupThreeShown(firstSwitchOn);
                //写入点击状态
                AppPrefs.setPlayIn4g(firstSwitchOn);
            }

            @Override
            public void onToggleSecond(View view) {
                secondSwitchOn=!secondSwitchOn;
                binding.setChecked(secondSwitchOn);
                //写入点击状态
                AppPrefs.setAutoPlay(secondSwitchOn);
            }

            @Override
            public void onShowCacheDialog(View view) {
                // The dialog host is created on first use and reused on every later open.
                if(cacheDialog==null){
                    cacheDialog=new DialogHost(getActivity(),getHostManager());
                }
                cacheDialog.open();

            }

            @Override
            public void onFeedback(View view) {
                // Posts BusEvent 22 with a null payload; this fragment does not act on it itself.
                cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(22,null));
            }

            @Override
            public void onLogout(View view) {
                MessageDialog klDialog = new MessageDialog(getActivity(), R.style.appdialog);
                klDialog.setTitle("退出登录").setMessage("确定退出登录？")
                        .setConfirmButton(R.string.ok_queren, v -> {
                            // Confirm dismisses the dialog before calling the presenter's
                            // loadSettings; cancel only dismisses.
                            klDialog.dismiss();
                            ((SettingPresenter) getP()).loadSettings();
                        })
                        .setCancelButton(R.string.cancel, v -> klDialog.dismiss())
                        .show();
            }
        });
    }

    public void logout() {
        //let others know of this change
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new MessageEvent(5,null));
        SessionState.clearUser();
        binding.setGroupTwoShown(false);
    }

    public SettingPresenter newPresenter() {
        return new SettingPresenter();
    }


    /**
     * Handler set passed to the layout through setVariable; each method takes the clicked view.
     */
    public interface SettingClickListener{
        void onClearCache(View view);
        void onToggleFirst(View view);
        void onToggleSecond(View view);
        void onShowCacheDialog(View view);
        void onFeedback(View view);
        void onLogout(View view);

    }
}
