/*
 * Keeps the app's saved settings and session data in one shared key-value store: the currently
 * playing major, institute, college and NotFree section, three playback flags, the username,
 * password, tokens and the last logged-in user. Every public method calls initPrefs first, so
 * whichever method runs first creates the store from MyApplication.getInstance(), and saves and
 * reads may come in any order. String reads pass null as their default and flag reads pass false,
 * so an unset string comes back null and an unset flag comes back false.
 */
package com.tortenex.collegeinfo.mvp.utils;

import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.http.bean.Institute;
import com.tortenex.collegeinfo.http.bean.Major;
import com.tortenex.collegeinfo.http.bean.NotFree;
import com.tortenex.collegeinfo.http.bean.User;
import com.tortenex.collegeinfo.mvp.view.Base.MyApplication;

/**
 * 配置类
 */
public class AppPrefs {
    /**
     * Each value is found only by these key strings, so renaming one leaves anything saved under
     * the old string unreachable by its accessor.
     */
    private static final String KEY_PLAYING_MAJOR = "PLAYING_MAJOR";
    private static final String KEY_PLAYING_INSTITUTE = "PLAYING_INSTITUTE";
    private static final String KEY_PLAYING_COLLEGE = "PLAYING_COLLEGE";
    private static final String KEY_PLAYING_NOTFREE = "PLAYING_NOTFREE";
    private static final String KEY_ONLY_PLAY_IN_WIFI = "ONLY_PLAY_IN_WIFI";
    private static final String KEY_USERNAME = "USERNAME";
    private static final String KEY_PASSWORD = "PASSWORD";
    private static final String KEY_TOKEN = "TOKEN";
    private static final String KEY_FILE_TOKEN = "FILE_TOKEN";
    private static final String KEY_LAST_LOGIN_USER = "LAST_LOGIN_USER";
    private static final String KEY_AUTO_PLAY = "AUTO_PLAY";
    private static final String KEY_PLAY_IN_4G = "PLAY_IN_4G";

    /**
     * The single store behind every method; it stays null until initPrefs runs for the first time.
     */
    private static cn.droidlover.xdroidmvp.cache.SharedPref prefs = null;

    /**
     * Builds the store lazily because nothing static sets it up; the null check makes later calls
     * reuse the first instance.
     */
    private static void initPrefs() {
        if (prefs == null) {
            prefs = cn.droidlover.xdroidmvp.cache.SharedPref.getInstance(MyApplication.getInstance());
        }
    }

    /**
     * 保存用户当前播放课程信息
     */
    public static void saveMajor(Major major) {
        initPrefs();
        // The object goes in through the generic put, so getMajor must cast the Object it reads
        // back.
        prefs.put(KEY_PLAYING_MAJOR, major);
    }

    /**
     * 获取用户当前播放课程信息
     *
     * @return Major
     */
    public static Major getMajor() {
        initPrefs();
        // The cast relies on only saveMajor writing this key; any other type stored under it would
        // throw ClassCastException here.
        return (Major) prefs.get(KEY_PLAYING_MAJOR);
    }

    /**
     * 保存用户当前播放课程院校信息
     */
    public static void saveInstitute(Institute institute) {
        initPrefs();
        prefs.put(KEY_PLAYING_INSTITUTE, institute);
    }

    /**
     * 获取用户当前播放课程院校信息
     *
     * @return Institute
     */
    public static Institute getInstitute() {
        initPrefs();
        return (Institute) prefs.get(KEY_PLAYING_INSTITUTE);
    }

    /**
     * 保存用户当前的正在播放的名师堂小节信息
     */
    public static void saveCollege(College college) {
        initPrefs();
        prefs.put(KEY_PLAYING_COLLEGE, college);
    }

    /**
     * 保存用户当前的正在播放的订阅课程小节信息
     */
    public static void saveNotFree(NotFree notFree) {
        initPrefs();
        prefs.put(KEY_PLAYING_NOTFREE, notFree);
    }


    /**
     * 获取用户当前的正在播放的名师堂小节信息
     */
    public static College getCollege() {
        initPrefs();
        return (College) prefs.get(KEY_PLAYING_COLLEGE);
    }

    /**
     * 获取用户当前的正在播放的完整课程小节信息
     *
     * @return NotFree
     */
    public static NotFree getNotFree() {
        initPrefs();
        return (NotFree) prefs.get(KEY_PLAYING_NOTFREE);
    }

    /**
     * 获取用户是否可以自动播放下一课
     */
    public static boolean isAutoPlay() {
        initPrefs();
        // Reads as false until setAutoPlay has stored a value, so automatic advance is off by
        // default.
        return prefs.getBoolean(KEY_AUTO_PLAY, false);
    }

    /**
     * 获取用户是否可以在4g模式下播放音频
     */
    public static boolean isPlayIn4g() {
        initPrefs();
        return prefs.getBoolean(KEY_PLAY_IN_4G, false);
    }

    /**
     * 获取用户是否可以仅在wifi模式下播放
     */
    public static boolean isOnlyPlayInWifi() {
        initPrefs();
        return prefs.getBoolean(KEY_ONLY_PLAY_IN_WIFI, false);
    }


    /**
     * 设置是否自动播放
     */
    public static void setAutoPlay(boolean autoPlay) {
        initPrefs();
        // The boolean is boxed before the call, and the stored value is what isAutoPlay later
        // reads.
        prefs.putBoolean(KEY_AUTO_PLAY, Boolean.valueOf(autoPlay));
    }

    /**
     * 设置是否可以在4g模式下播放
     */
    public static void setPlayIn4g(boolean playIn4g) {
        initPrefs();
        prefs.putBoolean(KEY_PLAY_IN_4G, Boolean.valueOf(playIn4g));
    }

    /**
     * 设置是否仅在wifi模式下播放
     */
    public static void setOnlyPlayInWifi(boolean onlyPlayInWifi) {
        initPrefs();
        prefs.putBoolean(KEY_ONLY_PLAY_IN_WIFI, Boolean.valueOf(onlyPlayInWifi));
    }

    public static void saveUsername(String username) {
        initPrefs();
        prefs.putString(KEY_USERNAME, username);
    }

    public static String getUsername() {
        initPrefs();
        // Null is the default, so callers must handle null when no username has been saved.
        return prefs.getString(KEY_USERNAME, null);
    }

    public static void savePassword(String password) {
        initPrefs();
        // The password is kept as the exact string given, under its own key next to the username.
        prefs.putString(KEY_PASSWORD, password);
    }

    public static String getPassword() {
        initPrefs();
        return prefs.getString(KEY_PASSWORD, null);
    }

    public static void saveToken(String token) {
        initPrefs();
        prefs.putString(KEY_TOKEN, token);
    }

    public static String getToken() {
        initPrefs();
        // Like the other string reads, this returns null until saveToken has been called.
        return prefs.getString(KEY_TOKEN, null);
    }

    public static void saveFileToken(String token) {
        initPrefs();
        prefs.putString(KEY_FILE_TOKEN, token);
    }

    public static String getFileToken() {
        initPrefs();
        return prefs.getString(KEY_FILE_TOKEN, null);
    }

    public static void saveLastLoginUser(User user) {
        initPrefs();
        // The user object is stored through the same generic put as the playing items, and
        // getLastLoginUser casts it back to User.
        prefs.put(KEY_LAST_LOGIN_USER, user);
    }

    public static User getLastLoginUser() {
        initPrefs();
        return (User) prefs.get(KEY_LAST_LOGIN_USER);
    }
}
