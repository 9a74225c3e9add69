package com.tortenex.collegeinfo.http.bean.paramsAndRespnse;

/**
 * Data of Vfy/SendSms: the id of the SMS request, sent with the next one.
 */
public class ResponseGetVerifyCode {
    public String reqId;
}
