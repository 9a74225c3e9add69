/*
 * Runs a keyword search for colleges through UniversityServer and shows the resulting list in
 * CollegeSearchListFragment. Success and failure both end with finishRefresh, and exceptions from
 * the view calls are silently ignored.
 */
package com.tortenex.collegeinfo.mvp.classification;

import com.tortenex.collegeinfo.http.university.api.UniversityServer;

import com.tortenex.collegeinfo.http.base.MyCallback;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.mvp.view.Classification.CollegeSearchListFragment;

import java.util.List;

public class CollegeSearchPresenter extends XPresent<CollegeSearchListFragment> {
    public void searchColleges(String keyword){
        // The keyword is passed through unchanged, with no empty or null check here.
        UniversityServer.getInstance().searchCollegesByTag(true, getV().getLifecycleProvider(), keyword, new MyCallback() {
            @Override
            public void onSuccess(Object result) {
                List<College> colleges = (List<College>) result;
                handleColleges(colleges);
            }

            private void handleColleges(List<College> colleges){
                try {
                    // The list is passed on as received, null included; if setColleges throws,
                    // finishRefresh is skipped.
                    getV().setColleges(colleges);
                    getV().finishRefresh();
                }catch (Exception e){}
            }

            @Override
            public void onFail() {
                try{
                    getV().finishRefresh();
                }catch (Exception e){}
            }
        });
    }
}
