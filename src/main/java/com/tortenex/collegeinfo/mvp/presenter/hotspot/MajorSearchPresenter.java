/*
 * Lists the majors under a chosen GeneralMajor. searchMajors takes that GeneralMajor's id, and
 * loadMajors asks UniversityServer for the matching majors. The reply is passed to
 * MajorSearchListFragment and the refresh is stopped, while a failed request only stops the
 * refresh.
 */
package com.tortenex.collegeinfo.mvp.presenter.hotspot;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.bean.GeneralMajor;
import com.tortenex.collegeinfo.http.bean.Major;
import com.tortenex.collegeinfo.http.university.api.UniversityServer;
import com.tortenex.collegeinfo.mvp.view.Hotspot.MajorSearchListFragment;

import java.util.List;

public class MajorSearchPresenter extends XPresent<MajorSearchListFragment> {
    public void searchMajors(GeneralMajor major) {
        // A null major sends no request, so nothing stops the refresh indicator on this path.
        if ( major != null ) {
            loadMajors(major.getId());
        }
    }

    private void loadMajors(int generalMajor) {
        UniversityServer.getInstance().loadMajorsByDict(generalMajor, true, getV().getLifecycleProvider(), new MyCallback() {
            @Override
            public void onSuccess(Object data) {
                List<Major> majors = (List<Major>) data;
                handleMajors(majors);
            }

            @Override
            public void onFail() {
                try {
                    getV().stopRefresh();
                }
                catch (Exception ignored) {}
            }

            // Any exception from the view is swallowed without logging; if showMajors throws,
            // stopRefresh is never reached.
            public void handleMajors(List<Major> majors) {
                try {
                    getV().showMajors(majors);
                    getV().stopRefresh();
                }
                catch (Exception ignored) {}
            }
        });
    }
}
