package com.tortenex.collegeinfo.http.bean.paramsAndRespnse;

import com.tortenex.collegeinfo.http.bean.User;

/**
 * Data of a login: the tokens and, under Extra, the user.
 */
public class ResponseLogin {
    public String Token;
    public String FileToken;
    public ExtraData Extra;

    public static class ExtraData {
        public User UserInfo;
    }
}
