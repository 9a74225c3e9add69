/*
 * Presenter bound to InstituteMajorListFragment; it declares no members and adds nothing to
 * XPresent.
 */
package com.tortenex.collegeinfo.mvp.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.tortenex.collegeinfo.mvp.view.Common.InstituteMajorListFragment;

public class InstituteMajorListPresenter extends XPresent<InstituteMajorListFragment> {
}
