/*
 * Runs the coin top-up flow for MyCoinFragment. createOrder asks PayServer for an order, records
 * the amount under the order's Sn, keeps the order in pendingOrder and starts Alipay or WeChat
 * payment by channel. Alipay returns its result within the same call and goes straight to
 * verifyOrder. WeChat only sends a request, and its outcome arrives later through onPayResult,
 * which reads pendingOrder. Once PayServer confirms the payment, onPaySuccess adds the coins to
 * the session user and updates the view.
 */
package com.tortenex.collegeinfo.mvp.presenter.me;

import android.os.Bundle;
import android.text.TextUtils;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.bean.paramsAndRespnse.PayOrderInfoView;
import com.tortenex.collegeinfo.http.bean.paramsAndRespnse.PaySimpleParamView;
import com.tortenex.collegeinfo.http.pay.PayServer;
import com.tortenex.collegeinfo.mvp.utils.AlipayResult;
import com.tortenex.collegeinfo.mvp.utils.PixelSize;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;
import com.tortenex.collegeinfo.mvp.view.Me.MyCoinFragment;
import com.tortenex.collegeinfo.util.CommonUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CoinPresenter extends XPresent<MyCoinFragment> {
    /**
     * This field is static, so all CoinPresenter instances share it. handleOrder sets it and
     * onPayResult reads it, so a WeChat result must not arrive before an order has come back.
     */
    private static PayOrderInfoView pendingOrder;

    /**
     * Maps each order Sn to its requested amount; handleOrder writes it and onPaySuccess reads it.
     */
    private Map<String, Float> amounts = new HashMap<>();

    public void loadCoin() {
        int coin = SessionState.getUser().getCoin();
        try {
            getV().setPriceIndex(coin);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void payWithAlipay(PayOrderInfoView orderInfoView) {
        try {
            PayTask alipay = new PayTask(getV().getActivity());

            // payV2 returns the result map directly, so the Alipay path needs no later callback.
            Map<String, String> result = alipay.payV2(orderInfoView.Data, true);
            AlipayResult alipayResult = new AlipayResult(result);

            String resultStatus = alipayResult.getResultStatus();

            // Data is cleared before checkPay, and only status "9000" sets isSuccess. Any other
            // status is still sent for verification, with isSuccess false.
            orderInfoView.Data = null;
            orderInfoView.setIsSuccess(TextUtils.equals(resultStatus, "9000"));

            verifyOrder(orderInfoView);
        }
        catch (Exception e) {
            e.printStackTrace();
            onPayFailed();
        }
    }

    private void payWithWechat(PayOrderInfoView orderInfoView, IWXAPI wxApi) {
        try {
            JSONObject json = new JSONObject(orderInfoView.Data);
            // A reply that contains retcode sends no PayReq and reports no failure. Otherwise, a
            // missing key makes getString throw, which ends in onPayFailed.
            if (json != null && !json.has("retcode")) {
                PayReq req = new PayReq();
                req.appId = json.getString("appid");
                req.partnerId = json.getString("partnerid");
                req.prepayId = json.getString("prepayid");
                req.nonceStr = json.getString("noncestr");
                req.timeStamp = json.getString("timestamp");
                req.packageValue = json.getString("package");
                req.sign = json.getString("sign");
                req.extData = "app data";

                wxApi.sendReq(req);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            onPayFailed();
        }
    }

    public void onPayResult(Bundle bundle) {
        int errorCode = bundle.getInt("errCode");
        String errorString = bundle.getString("errStr");

        // Code 0 sends pendingOrder for verification as paid, and -2 ends with no report. Any
        // other code, for example -1, reports failure without verifying.
        switch ( errorCode ) {
            case 0:
                pendingOrder.Data = null;
                pendingOrder.setIsSuccess(true);

                verifyOrder(pendingOrder);
                break;
            case -2:
                // 取消支付
                break;
            default:
                onPayFailed();
                break;
        }
    }

    public void createOrder(final float amount, final int channel, final IWXAPI api) {
        PaySimpleParamView paySimpleParamView = new PaySimpleParamView();
        paySimpleParamView.Amount = amount;
        paySimpleParamView.Channel = channel; // 支付渠道 1. 支付宝APP 2. 微信APP
        paySimpleParamView.Item = 0;

        PayServer.getInstance().createPayOrder(amount, channel, true, getV().getLifecycleProvider(), new MyCallback() {
            @Override
            public void onSuccess(Object data) {
                PayOrderInfoView orderInfoView = PayOrderInfoView.class.cast(data);
                handleOrder(orderInfoView);
            }

            @Override
            public void onFail() {

            }

            public void handleOrder(PayOrderInfoView orderInfoView) {
                // The amount is stored before payment starts, so onPaySuccess can find it by Sn. A
                // channel other than 1 or 2 stores the order but starts no payment.
                amounts.put(orderInfoView.Sn, amount);
                pendingOrder = orderInfoView;

                if ( channel == 1 ) {
                    payWithAlipay(orderInfoView);
                }
                else if ( channel == 2 ) {
                    payWithWechat(orderInfoView, api);
                }
            }
        });
    }

    private void verifyOrder(PayOrderInfoView orderInfoView) {
        PayServer.getInstance().checkPay(orderInfoView, true, getV().getLifecycleProvider(), new MyCallback() {
            @Override
            public void onSuccess(Object data) {
                onPaySuccess(orderInfoView);
            }

            @Override
            public void onFail() {
                // A failed check reports failure, whatever status the payment step set.
                onPayFailed();
            }
        });
    }

    private void onPaySuccess(PayOrderInfoView orderInfoView) {
        float amount = amounts.get(orderInfoView.Sn);
        int coin = SessionState.getUser().getCoin();
        // Coins rise by PixelSize.truncate(amount), and the view is shown the amount with two
        // decimals, so 12.5 is displayed as "12.50".
        coin += PixelSize.truncate(amount);

        SessionState.getUser().setCoin(coin);
        DecimalFormat df = new DecimalFormat("0.00");

        BusProvider.getBus().post(new MessageEvent(11, null));
        getV().setPriceIndex(coin);
        getV().postPaySuccess(df.format(amount));
    }

    private void onPayFailed() {
        try {
            // If the view call throws, a toast is shown instead, so the failure is still reported.
            getV().postPayFailure(null);
        }
        catch (Exception e) {
            CommonUtils.showToast("支付失败");
            e.printStackTrace();
        }
    }
}
