/*
 * Loads the NotFree entries for one institute through QualityServer.getQualityListBySchool and
 * shows them in InstituteNotFreeFragment. It follows the same pattern as CollegeNotFreePresenter,
 * but it is keyed by institute id and ends with the view's stopRefresh.
 */
package com.tortenex.collegeinfo.mvp.presenter;

import com.tortenex.collegeinfo.http.quality.QualityServer;

import com.tortenex.collegeinfo.http.base.MyCallback;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import com.tortenex.collegeinfo.http.bean.NotFree;
import com.tortenex.collegeinfo.mvp.view.Common.InstituteNotFreeFragment;

import java.util.List;

public class InstituteNotFreePresenter extends XPresent<InstituteNotFreeFragment> {
    public void loadNotFree(int instituteID){
        QualityServer.getInstance().getQualityListBySchool(instituteID, false, getV().getLifecycleProvider(), new MyCallback() {
            @Override
            public void onSuccess(Object result) {
                List<NotFree> notFrees = (List<NotFree>) result;
                handleNotFree(notFrees);
            }

            private void handleNotFree(List<NotFree> notFrees){
                try{
                    // If showNotFree throws, stopRefresh is skipped and the exception is only
                    // printed.
                    getV().showNotFree(notFrees);
                    getV().stopRefresh();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail() {
                try{
                    getV().stopRefresh();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
