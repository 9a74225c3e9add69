package com.tortenex.collegeinfo.mvp.presenter;

import com.tortenex.collegeinfo.mvp.view.Common.BottomPlayerFragment;

import cn.droidlover.xdroidmvp.mvp.e;

/**
 * Declares no methods. It only ties the presenter type to BottomPlayerFragment.
 */
public class BottomPlayerPresenter extends e<BottomPlayerFragment> {
}
