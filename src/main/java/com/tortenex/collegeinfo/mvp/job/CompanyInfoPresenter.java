/*
 * Loads one company by id from the job server and shows it in a refreshable view. The success path
 * calls showCompany and then stopRefresh. The failure path calls only stopRefresh, so both
 * callbacks end the refresh.
 */
package com.tortenex.collegeinfo.mvp.job;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.bean.Company;
import com.tortenex.collegeinfo.http.job.JobServer;
import com.tortenex.collegeinfo.mvp.view.job.CompanyInfoFragment;

public class CompanyInfoPresenter extends XPresent<CompanyInfoFragment> {
    public CompanyInfoPresenter() {
    }

    public void loadCompanyInfo(int id) {
        JobServer.getInstance().loadCompany(id, false, getV().getLifecycleProvider(), new MyCallback() {
            @Override
            public void onSuccess(Object result) {
                handleCompany((Company)result);
            }

            @Override
            public void onFail() {
                try {
                    getV().stopRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void handleCompany(Company company) {
        // Exceptions from the view calls are caught and printed so they do not leave the network
        // callback; if showCompany throws, stopRefresh is skipped and the indicator keeps
        // spinning.
        try {
            getV().showCompany(company);
            getV().stopRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
