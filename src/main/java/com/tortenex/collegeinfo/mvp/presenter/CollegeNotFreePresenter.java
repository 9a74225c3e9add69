/*
 * Loads the NotFree entries for a college from QualityServer by university id and shows them in
 * CollegeNotFreeFragment. Success shows the list and then calls stopRefreshing, while failure only
 * calls stopRefreshing. Exceptions from the view are printed, not rethrown.
 */
package com.tortenex.collegeinfo.mvp.presenter;

import com.tortenex.collegeinfo.http.quality.QualityServer;

import com.tortenex.collegeinfo.http.base.MyCallback;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import com.tortenex.collegeinfo.http.bean.NotFree;
import com.tortenex.collegeinfo.mvp.view.Common.CollegeNotFreeFragment;

import java.util.List;

public class CollegeNotFreePresenter extends XPresent<CollegeNotFreeFragment> {
    public void loadNotFree(int collegeID){
        QualityServer.getInstance().getQualityListByUniversity(collegeID, false, getV().getLifecycleProvider(), new MyCallback() {
            @Override
            public void onSuccess(Object result) {
                List<NotFree> notFrees = (List<NotFree>) result;
                handleNotFree(notFrees);
            }

            private void handleNotFree(List<NotFree> notFrees){
                try{
                    // The list is forwarded as received, including a null or empty one, because no
                    // check is made here.
                    getV().showNotFree(notFrees);
                    getV().stopRefreshing();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail() {
                try{
                    getV().stopRefreshing();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
