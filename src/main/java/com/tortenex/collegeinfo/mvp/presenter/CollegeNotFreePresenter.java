package com.tortenex.collegeinfo.mvp.presenter;

import com.tortenex.collegeinfo.http.quality.QualityServer;
import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.bean.NotFree;
import com.tortenex.collegeinfo.mvp.view.Common.CollegeNotFreeFragment;

import java.util.List;

import cn.droidlover.xdroidmvp.mvp.e;

public class CollegeNotFreePresenter extends e<CollegeNotFreeFragment> {
    public void loadNotFree(int collegeID){
        // The college id comes first here, unlike the loaders that take the flag first.
        QualityServer.getInstance().getQualityListByUniversity(collegeID, false, b().f(), new MyCallback() {
            @Override
            public void onSuccess(Object result) {
                List<NotFree> notFrees = (List<NotFree>) result;
                handleNotFree(notFrees);
            }

            private void handleNotFree(List<NotFree> notFrees){
                try{
                    // stopRefreshing is skipped if showNotFree throws.
                    b().showNotFree(notFrees);
                    b().stopRefreshing();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail() {
                // The refresh also ends on failure, and the shown list stays as it was.
                try{
                    b().stopRefreshing();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
