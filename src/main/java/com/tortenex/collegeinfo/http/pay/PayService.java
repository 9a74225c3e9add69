/*
 * Declares the two payment endpoints: a POST that turns a PaySimpleParamView into an order, and a
 * PUT that sends that order back for checking, whose response has no bound payload type.
 */
package com.tortenex.collegeinfo.http.pay;

import com.tortenex.collegeinfo.http.base.HttpResponse;
import com.tortenex.collegeinfo.http.bean.paramsAndRespnse.PayOrderInfoView;
import com.tortenex.collegeinfo.http.bean.paramsAndRespnse.PaySimpleParamView;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface PayService {
    @POST("Pay/Simple")
    Observable<HttpResponse<PayOrderInfoView>> createSimplePay(@Body PaySimpleParamView param);

    @PUT("Pay/Check")
    Observable<HttpResponse> checkPay(@Body PayOrderInfoView payOrderInfo);
}
