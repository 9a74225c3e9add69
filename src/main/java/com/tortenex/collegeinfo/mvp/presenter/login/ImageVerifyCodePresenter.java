package com.tortenex.collegeinfo.mvp.presenter.login;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.tortenex.collegeinfo.mvp.view.login.ImageVerifyCodeDialogFragment;

/**
 * 图片验证码验证
 */
public class ImageVerifyCodePresenter extends XPresent<ImageVerifyCodeDialogFragment> {
}
