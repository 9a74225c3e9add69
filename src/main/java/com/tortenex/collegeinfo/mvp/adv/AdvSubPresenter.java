/*
 * Loads a list of advertisements for the given from value and pushes it to a refreshable list
 * view. On success, handleList shows the list and then stops the refresh indicator. On failure,
 * only the indicator is stopped, so both callbacks end the refresh.
 */
package com.tortenex.collegeinfo.mvp.adv;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.bean.Adv;
import com.tortenex.collegeinfo.http.config.ConfigServer;
import com.tortenex.collegeinfo.mvp.view.adv.AdvSubFragment;

import java.util.List;

public class AdvSubPresenter extends XPresent<AdvSubFragment> {

    public AdvSubPresenter() {

    }

    public void loadAdvList(int from) {
        ConfigServer.getInstance().loadAdvs(from, false, getV().getLifecycleProvider(), new MyCallback() {
            @Override
            public void onSuccess(Object result) {
                handleList((List<Adv>)result);
            }

            @Override
            public void onFail() {
                // Exceptions from the view are swallowed here without logging, as they are in
                // handleList.
                try {
                    getV().stopRefresh();
                } catch (Exception ignore) {

                }
            }
        });
    }

    private void handleList(List<Adv> list) {
        // showList runs before stopRefresh, so the indicator stops only after the new list is in
        // place; if showList throws, stopRefresh is skipped.
        try {
            getV().showList(list);
            getV().stopRefresh();
        } catch (Exception ignore) {

        }
    }
}
