package com.tortenex.collegeinfo.http.bean.paramsAndRespnse;

/**
 * Body of the SMS code request. sessionId comes from Vfy/Init, reqId from the previous SMS
 * request, and gphCode is the image captcha the user typed, if one was asked for.
 */
public class CheckVerifyCodeParam {
    public String Username;
    public int LoginType;
    public byte Type;
    public int Role;
    public String sessionId;
    public String reqId;
    public String gphCode;
    public String xCode;
}
