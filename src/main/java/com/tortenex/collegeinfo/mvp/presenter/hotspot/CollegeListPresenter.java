/*
 * Loads the full college list for CollegeListFragment. FeaturedServer is asked with the flag true,
 * and the callback casts the reply to a list of College, shows it and stops the refresh. A failure
 * only stops the refresh, so whatever the view already shows stays as it is.
 */
package com.tortenex.collegeinfo.mvp.presenter.hotspot;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.http.featured.FeaturedServer;
import com.tortenex.collegeinfo.mvp.view.Hotspot.CollegeListFragment;

import java.util.List;

public class CollegeListPresenter extends XPresent<CollegeListFragment> {
    public void loadColleges() {
        FeaturedServer.getInstance().loadColleges(true, getV().getLifecycleProvider(), new MyCallback() {
            @Override
            public void onSuccess(Object data) {
                List<College> colleges = (List<College>) data;
                handleColleges(colleges);
            }

            @Override
            public void onFail() {
                try {
                    getV().stopRefresh();
                }
                catch (Exception e) {}
            }

            // The list is shown before the refresh is stopped, so if showColleges throws,
            // stopRefresh is skipped and only the stack trace is printed.
            public void handleColleges(List<College> colleges) {
                try {
                    getV().showColleges(colleges);
                    getV().stopRefresh();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
