/*
 * Loads the majors under a chosen GeneralMajor and shows them in GeneralMajorSearchListFragment.
 * The chosen major's id is sent as the first argument of MajorServer.loadMajors, the same slot
 * that ClassificationSubPresenter fills with fixed numbers.
 */
package com.tortenex.collegeinfo.mvp.classification;

import com.tortenex.collegeinfo.http.major.MajorServer;

import com.tortenex.collegeinfo.http.base.MyCallback;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import com.tortenex.collegeinfo.http.bean.GeneralMajor;
import com.tortenex.collegeinfo.mvp.view.Classification.GeneralMajorSearchListFragment;

import java.util.List;

public class GeneralMajorSearchPresenter extends XPresent<GeneralMajorSearchListFragment> {
    public void searchMajors(GeneralMajor major){
        // A null major turns the call into a no-op, so finishRefresh is not called either.
        if(major!=null){
            MajorServer.getInstance().loadMajors(major.getId(), false, getV().getLifecycleProvider(), new MyCallback() {
                @Override
                public void onSuccess(Object result) {
                    List<GeneralMajor> majors = (List<GeneralMajor>) result;
                    handleMajors(majors);
                }

                private void handleMajors(List<GeneralMajor> majors) {
                    try {
                        // The list goes to the view as received. Exceptions from either view call
                        // are swallowed, and a throw in setMajors skips finishRefresh.
                        getV().setMajors(majors);
                        getV().finishRefresh();
                    }catch (Exception e){}
                }

                @Override
                public void onFail() {
                    try {
                        getV().finishRefresh();
                    }catch (Exception e){}
                }
            });
        }
    }
}
