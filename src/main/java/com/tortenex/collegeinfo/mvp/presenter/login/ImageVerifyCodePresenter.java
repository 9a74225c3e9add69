package com.tortenex.collegeinfo.mvp.presenter.login;

import cn.droidlover.xdroidmvp.mvp.e;

import com.tortenex.collegeinfo.mvp.view.login.ImageVerifyCodeDialogFragment;

/**
 * 图片验证码验证
 */
public class ImageVerifyCodePresenter extends e<ImageVerifyCodeDialogFragment> {
}
