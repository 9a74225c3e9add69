package com.tortenex.collegeinfo.util;

import com.tortenex.collegeinfo.mvp.utils.AppPrefs;

/**
 * The login tokens, saved in AppPrefs. The token is also kept in memory, since every request reads
 * it; while memory holds none it is read from AppPrefs, so a token saved by an earlier run is sent
 * after a restart. Nothing reads the file token back.
 */
public class TokenStore {
    private static String token = null;

    public static String getToken() {
        if (token == null) {
            token = AppPrefs.getToken();
        }
        return token;
    }

    public static void setToken(String value) {
        token = value;
        AppPrefs.saveToken(value);
    }

    public static void setFileToken(String value) {
        AppPrefs.saveFileToken(value);
    }
}
