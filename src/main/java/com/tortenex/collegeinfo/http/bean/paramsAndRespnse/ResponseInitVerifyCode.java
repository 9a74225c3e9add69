package com.tortenex.collegeinfo.http.bean.paramsAndRespnse;

/**
 * Data of Vfy/Init: the session the later captcha and SMS calls refer to.
 */
public class ResponseInitVerifyCode {
    public String sessionId;
}
