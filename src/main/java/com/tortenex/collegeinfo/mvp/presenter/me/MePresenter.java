/*
 * An empty presenter that binds MeFragment to the MVP base and adds no behavior.
 */
package com.tortenex.collegeinfo.mvp.presenter.me;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.tortenex.collegeinfo.mvp.view.Me.MeFragment;

public class MePresenter extends XPresent<MeFragment> {
}
