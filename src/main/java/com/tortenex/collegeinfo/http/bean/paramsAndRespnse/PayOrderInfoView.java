package com.tortenex.collegeinfo.http.bean.paramsAndRespnse;

/**
 * Order made by Pay/Simple. Sn is the order number; Data is what the payment channel needs (the
 * Alipay order string, or WeChat's request as JSON). The order goes back to Pay/Check with Data
 * cleared and IsSuccess set to what the channel reported.
 */
public class PayOrderInfoView {
    public String Sn;
    public String Data;
    public boolean IsSuccess;

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }
}
