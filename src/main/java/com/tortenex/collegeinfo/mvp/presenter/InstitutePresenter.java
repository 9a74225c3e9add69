/*
 * Loads an institute and then its majors, showing each in InstituteFragment. loadInstitute fetches
 * the institute by id and, when the result is not null, shows it and chains into loadMajors with
 * that institute. loadMajors can also be called on its own. Failures in either request are
 * ignored, and so are view exceptions.
 */
package com.tortenex.collegeinfo.mvp.presenter;

import com.tortenex.collegeinfo.http.university.api.UniversityServer;

import com.tortenex.collegeinfo.http.base.MyCallback;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import com.tortenex.collegeinfo.http.bean.Institute;
import com.tortenex.collegeinfo.http.bean.Major;
import com.tortenex.collegeinfo.mvp.view.Common.InstituteFragment;

import java.util.List;

public class InstitutePresenter extends XPresent<InstituteFragment> {
    public void loadMajors(Institute institute) {
        if (institute != null) {
            // Majors are requested by the institute's id; a null institute makes this call a
            // no-op.
            UniversityServer.getInstance().loadSchoolMajors(false, getV().getLifecycleProvider(), institute.getId(), new MyCallback() {
                @Override
                public void onSuccess(Object result) {
                    List<Major> majors = (List<Major>) result;
                    handleMajors(majors);
                }

                private void handleMajors(List<Major> majors) {
                    try {
                        getV().showMajors(majors);
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onFail() {

                }
            });
        }
    }

    public void loadInstitute(int instituteID) {

        // true is passed as the first argument here, while the chained majors request passes
        // false.
        UniversityServer.getInstance().loadInstitute(true, getV().getLifecycleProvider(), instituteID, new MyCallback() {
            @Override
            public void onSuccess(Object result) {
                Institute institute = (Institute) result;
                handleInstitute(institute);
            }

            private void handleInstitute(Institute institute) {
                if (institute != null) {
                    try {
                        // showInstitute runs before the majors request starts. Because both calls
                        // share this try block, a throw from showInstitute means loadMajors is
                        // never called.
                        getV().showInstitute(institute);
                        loadMajors(institute);
                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public void onFail() {

            }
        });
    }
}
