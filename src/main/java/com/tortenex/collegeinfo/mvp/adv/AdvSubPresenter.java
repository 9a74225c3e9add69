package com.tortenex.collegeinfo.mvp.adv;

import cn.droidlover.xdroidmvp.mvp.e;

import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.bean.Adv;
import com.tortenex.collegeinfo.http.config.ConfigServer;
import com.tortenex.collegeinfo.mvp.view.adv.AdvSubFragment;

import java.util.List;

public class AdvSubPresenter extends e<AdvSubFragment> {

    public AdvSubPresenter() {

    }

    /**
     * A failed load still stops the refresh indicator, and exceptions from that call are ignored.
     */
    public void loadAdvList(int from) {
        ConfigServer.getInstance().loadAdvs(from, false, b().f(), new MyCallback() {
            @Override
            public void onSuccess(Object result) {
                handleList((List<Adv>)result);
            }

            @Override
            public void onFail() {
                try {
                    b().stopRefresh();
                } catch (Exception ignore) {

                }
            }
        });
    }

    /**
     * stopRefresh runs only if showList returns normally.
     */
    private void handleList(List<Adv> list) {
        try {
            b().showList(list);
            b().stopRefresh();
        } catch (Exception ignore) {

        }
    }
}
