/*
 * Fetches the full record for an advertisement that the view already holds in summary form, and
 * hands that record to the view. loadAdvDetail sends only the summary's id to the config server,
 * tied to the view's lifecycle provider. The success callback casts the result to Adv and passes
 * it to showAdv through handleAdv.
 */
package com.tortenex.collegeinfo.mvp.adv;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.bean.Adv;
import com.tortenex.collegeinfo.http.config.ConfigServer;
import com.tortenex.collegeinfo.mvp.view.adv.AdvDetailFragment;

public class AdvDetailPresenter extends XPresent<AdvDetailFragment> {

    public AdvDetailPresenter() {

    }

    public void loadAdvDetail(Adv advWithoutDetail) {
        // A null summary starts no request, so the view receives nothing.
        if (advWithoutDetail != null) {
            ConfigServer.getInstance().loadAdv(advWithoutDetail.getId(), true, getV().getLifecycleProvider(), new MyCallback() {
                @Override
                public void onSuccess(Object result) {
                    handleAdv((Adv) result);
                }

                @Override
                public void onFail() {

                }
            });
        }
    }

    private void handleAdv(Adv adv) {
        // If showAdv throws, the exception is printed so that it does not escape the network
        // callback.
        try {
            getV().showAdv(adv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
