/*
 * Sends the search screen's three search requests, for colleges, institutes and majors, and passes
 * each result list to the matching view method. Each method sends nothing for a null or empty
 * query and ignores failed requests.
 */
package com.tortenex.collegeinfo.mvp.presenter;

import android.text.TextUtils;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.tortenex.collegeinfo.http.university.api.UniversityServer;
import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.http.bean.Institute;
import com.tortenex.collegeinfo.http.bean.Major;
import com.tortenex.collegeinfo.mvp.view.Common.SearchFragment;

import java.util.List;

public class SearchPresenter extends XPresent<SearchFragment> {

    /**
     * 搜索高校，显示搜索到的高校列表。
     */
    public void searchColleges(String name) {
        // TextUtils.isEmpty is true for both null and "", so neither sends a request.
        if (!TextUtils.isEmpty(name)) {
            UniversityServer.getInstance().searchColleges(true, getV().getRequestContext(), name, new MyCallback() {
                @Override
                public void onSuccess(Object response) {
                    // The response is cast without a check to a list of colleges.
                    showColleges((List<College>) response);
                }

                // A failed search is ignored; whatever list the view already shows stays.
                @Override
                public void onFail() {

                }

                public void showColleges(List<College> list) {
                    // Any exception thrown while the view shows the list is caught and dropped.
                    try {
                        SearchPresenter.this.getV().showColleges(list);
                    } catch (Exception e) { }
                }
            });
        }
    }

    public void searchInstitutes(String name) {
        if (!TextUtils.isEmpty(name)) {
            // Same flow as searchColleges, with results passed to showInstitutes.
            UniversityServer.getInstance().searchInstitutes(true, getV().getRequestContext(), name, new MyCallback() {
                @Override
                public void onSuccess(Object response) {
                    showInstitutes((List<Institute>) response);
                }

                @Override
                public void onFail() {

                }

                public void showInstitutes(List<Institute> list) {
                    try {
                        SearchPresenter.this.getV().showInstitutes(list);
                    } catch (Exception e) { }
                }
            });
        }
    }

    public void searchMajors(String name) {
        if (!TextUtils.isEmpty(name)) {
            // Same flow as searchColleges, with results passed to showMajors.
            UniversityServer.getInstance().searchMajors(true, getV().getRequestContext(), name, new MyCallback() {
                @Override
                public void onSuccess(Object response) {
                    showMajors((List<Major>) response);
                }

                @Override
                public void onFail() {

                }

                public void showMajors(List<Major> list) {
                    try {
                        SearchPresenter.this.getV().showMajors(list);
                    } catch (Exception e) { }
                }
            });
        }
    }
}
