package com.tortenex.collegeinfo.http.bean.paramsAndRespnse;

/**
 * Body of login, register, password reset and password change. Fields a call does not set are
 * left null.
 */
public class UserParam {
    public String Name;
    public String CurPwd;
    public String NewPwd;
    public String VerifyCode;
}
