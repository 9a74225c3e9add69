/*
 * Loads one college by id and hands it to CollegeInfoFragment through updateCollege. Unlike
 * CollegeDetailPresenter, it forwards a null result unchanged and ignores view exceptions without
 * printing them. A failed request does nothing.
 */
package com.tortenex.collegeinfo.mvp.presenter;

import com.tortenex.collegeinfo.http.university.api.UniversityServer;

import com.tortenex.collegeinfo.http.base.MyCallback;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.mvp.view.Common.CollegeInfoFragment;

public class CollegeInfoPresenter extends XPresent<CollegeInfoFragment> {
    public void loadCollegeInfo(int collegeID){
        UniversityServer.getInstance().loadCollege(false, getV().getLifecycleProvider(), collegeID, new MyCallback() {
            @Override
            public void onSuccess(Object result) {
                College college = (College) result;
                handleCollege(college);
            }

            @Override
            public void onFail() {

            }

            private void handleCollege(College college){
                try{
                    getV().updateCollege(college);
                }catch (Exception ignored){}
            }
        });
    }
}
