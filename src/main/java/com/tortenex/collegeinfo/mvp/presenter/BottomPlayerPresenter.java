/*
 * Presenter bound to BottomPlayerFragment that adds nothing to what XPresent provides.
 */
package com.tortenex.collegeinfo.mvp.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.tortenex.collegeinfo.mvp.view.Common.BottomPlayerFragment;

public class BottomPlayerPresenter extends XPresent<BottomPlayerFragment> {
}
