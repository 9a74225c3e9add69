package com.tortenex.collegeinfo.mvp.presenter;

import com.tortenex.collegeinfo.mvp.view.Common.InstituteMajorListFragment;

import cn.droidlover.xdroidmvp.mvp.e;

/**
 * Declares no methods. It only ties the presenter type to InstituteMajorListFragment.
 */
public class InstituteMajorListPresenter extends e<InstituteMajorListFragment> {
}
