package com.tortenex.collegeinfo.http.bean.paramsAndRespnse;

import com.tortenex.collegeinfo.http.bean.User;
import com.tortenex.collegeinfo.mvp.utils.SessionState;

/**
 * Body of the user update. Image is a file pid.
 */
public class UserUpdateParam {
    public String Name;
    public String NickName;
    public String Image;

    /**
     * Starts from the session user, so unchanged fields are sent as they are now. Without a user
     * every field is null.
     */
    public static UserUpdateParam fromCurrentUser() {
        UserUpdateParam param = new UserUpdateParam();
        User user = SessionState.getUser();
        if (user != null) {
            param.Name = user.getName();
            param.NickName = user.getNick();
            param.Image = user.getPortrait();
        }
        return param;
    }
}
