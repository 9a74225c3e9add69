package com.tortenex.collegeinfo.mvp.view.Base;

import com.tortenex.collegeinfo.util.CommonUtils;

/**
 * 提示工具: the toast helper of BaseActivity and BaseFragment. show goes through
 * CommonUtils.showToast, which skips the same text shown again within two seconds.
 */
public class ToastHelper {

    public void show(String message) {
        CommonUtils.showToast(message);
    }
}
