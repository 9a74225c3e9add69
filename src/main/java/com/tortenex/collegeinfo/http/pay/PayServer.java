/*
 * Wraps PayService in a lazily created singleton that starts a simple payment and then checks it.
 * createPayOrder sends the amount and channel and receives a PayOrderInfoView, which checkPay
 * later sends back to the server. Both calls use the same scheduler and lifecycle chain as
 * MusicServer and report through MyCallback.
 */
package com.tortenex.collegeinfo.http.pay;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.tortenex.collegeinfo.http.base.BaseObserver;
import com.tortenex.collegeinfo.http.base.BaseServer;
import com.tortenex.collegeinfo.http.base.HttpResponse;
import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.base.RxObservableUtils;
import com.tortenex.collegeinfo.http.bean.paramsAndRespnse.PayOrderInfoView;
import com.tortenex.collegeinfo.http.bean.paramsAndRespnse.PaySimpleParamView;

public class PayServer extends BaseServer {
    private static volatile PayServer instance = null;
    /**
     * Also exposed through getService, for callers that build their own chains on the raw
     * observables.
     */
    private PayService service = null;

    private PayServer() {
        service = RETROFIT.create(PayService.class);
    }

    public static PayServer getInstance() {
        if (instance == null) {
            synchronized (PayServer.class) {
                if (instance == null) {
                    instance = new PayServer();
                }
            }
        }
        return instance;
    }

    public PayService getService() {
        return service;
    }

    public void createPayOrder(float amount, int payChannel, boolean isPopup, LifecycleProvider provider, final MyCallback<PayOrderInfoView> callback) {
        // Item is always sent as 0; only the amount and payChannel come from the caller.
        PaySimpleParamView param = new PaySimpleParamView();
        param.Amount = amount;
        param.Channel = payChannel;
        param.Item = 0;
        service.createSimplePay(param)
                .compose(RxObservableUtils.<HttpResponse<PayOrderInfoView>>applySchedulers())
        .compose(provider.<HttpResponse<PayOrderInfoView>>bindToLifecycle())
                .subscribe(new BaseObserver(isPopup, null) {
                    @Override
                    public void onSuccess(Object event) {
                        handleResult((PayOrderInfoView) event);
                    }
                    private void handleResult(PayOrderInfoView data) {
                        callback.onSuccess(data);
                    }
                });
    }

    public void checkPay(PayOrderInfoView payOrderInfo, boolean isPopup, LifecycleProvider provider, final MyCallback callback) {
        service.checkPay(payOrderInfo)
                .compose(RxObservableUtils.<HttpResponse>applySchedulers())
        .compose(provider.<HttpResponse>bindToLifecycle())
                .subscribe(new BaseObserver(isPopup, null) {
                    @Override
                    public void onSuccess(Object event) {
                        // The response body is dropped: the caller learns only that the check
                        // succeeded and receives null as the value.
                        callback.onSuccess(null);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Failures run BaseObserver's handling first and then callback.onFail, so
                        // the caller hears of a failed check. createPayOrder's failures, by
                        // contrast, reach only BaseObserver.
                        super.onFailure(code, message);
                        callback.onFail();
                    }
                });
    }

}
