/*
 * Fetches the institutes of a college through UniversityServer and shows them in
 * CollegeInstitutesFragment. Both the success path and the failure path end with stopRefreshing,
 * so the view's refresh state is reset either way unless a view call throws first.
 */
package com.tortenex.collegeinfo.mvp.presenter;

import com.tortenex.collegeinfo.http.university.api.UniversityServer;

import com.tortenex.collegeinfo.http.base.MyCallback;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import com.tortenex.collegeinfo.http.bean.Institute;
import com.tortenex.collegeinfo.mvp.view.Common.CollegeInstitutesFragment;

import java.util.List;

public class CollegeInstitutesPresenter extends XPresent<CollegeInstitutesFragment> {
    public void loadInstitutes(int collegeID){
        UniversityServer.getInstance().loadInstitutes(false, getV().getLifecycleProvider(), collegeID, new MyCallback() {
            @Override
            public void onSuccess(Object result) {
                List<Institute> institutes = (List<Institute>) result;
                handleInstitutes(institutes);
            }

            @Override
            public void onFail() {
                try{
                    getV().stopRefreshing();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            private void handleInstitutes(List<Institute> institutes){
                try{
                    // The order matters when something fails: if showInstitutes throws,
                    // stopRefreshing is skipped and only the stack trace is printed.
                    getV().showInstitutes(institutes);
                    getV().stopRefreshing();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
