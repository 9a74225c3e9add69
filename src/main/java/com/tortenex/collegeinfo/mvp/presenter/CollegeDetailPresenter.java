/*
 * Loads one college by id through UniversityServer and, when a non-null College comes back, passes
 * it to CollegeDetailFragment. A failed request or a null result leaves the view unchanged.
 */
package com.tortenex.collegeinfo.mvp.presenter;

import com.tortenex.collegeinfo.http.university.api.UniversityServer;

import com.tortenex.collegeinfo.http.base.MyCallback;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.mvp.view.Common.CollegeDetailFragment;

public class CollegeDetailPresenter extends XPresent<CollegeDetailFragment> {
    public void loadCollegeDetail(int collegeID){
        // true is passed as the first loadCollege argument here, where CollegeInfoPresenter passes
        // false for the same call.
        UniversityServer.getInstance().loadCollege(true, getV().getLifecycleProvider(), collegeID, new MyCallback() {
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
                    // This check means setCollege never receives null; exceptions from it are
                    // printed, not rethrown.
                    if(college != null){
                        getV().setCollege(college);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
