/*
 * Static helpers for display and platform chores: date formatting, short forms for counts and
 * durations, a toast that drops quick repeats, hiding the soft keyboard, splitting pipe-separated
 * text, simple Music checks, building file URLs from BaseServer.BASE_File_URL, and encoding a
 * Bitmap as PNG bytes. The two date formatters and the last-toast message and time are static
 * state shared by every caller. SimpleDateFormat is not thread-safe, so the shared formatters
 * should be used from one thread at a time.
 */
package com.tortenex.collegeinfo.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.tortenex.collegeinfo.http.base.BaseServer;
import com.tortenex.collegeinfo.http.bean.Music;
import com.tortenex.collegeinfo.mvp.view.Base.MyApplication;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CommonUtils {

    /**
     * Both formatters use the device's default locale and time zone.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy.MM.dd");// 设置日期格式
    private static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy.MM.dd HH:mm");// 设置日期格式

    private static long lastToastTime = 0;
    private static String lastToastMessage = null;

    /**
     * date is in epoch milliseconds; for example, 0 becomes 1970.01.01 in a UTC time zone.
     */
    public static String formatDate(long date) {
        return DATE_FORMAT.format(new Date(date));
    }

    public static String formatDateTime(long date) {
        return DATE_TIME_FORMAT.format(new Date(date));
    }

    /**
     * A null array gives null and an empty array gives an empty list. The result is a new,
     * resizable list holding the same element references.
     */
    public static List<String> toList(String[] array) {
        if(array == null) return null;
        int length = array.length;
        List<String> list = new ArrayList<String>(length);
        for(int i = 0; i < length; i++) {
            list.add(array[i]);
        }
        return list;
    }

    /**
     * Counts from 10000 are shown in units of 万. For example, 12345 gives head 1 and tail 12345 %
     * 10000 / 1000 = 2, so "1.2万"; the digit is truncated, not rounded. 123456 gives "12万". Zero
     * and negatives give "0", and 9999 stays "9999".
     */
    public static String formatCount(int count) {
        String msg = "";
        if(count >= 10000 && count < 100000) {
            int head = count / 10000;
            int tail = count % 10000/1000;
            msg = String.valueOf(head) + "." + String.valueOf(tail) + "万";
        } else if (count >= 100000) {
            int value = count / 10000;
            msg = String.valueOf(value) + "万";
        } else if(count <= 0) {
            msg = "0";
        } else {
            msg = String.valueOf(count);
        }
        return msg;
    }

    /**
     * Both branches work out minutes and seconds the same way; only the hour differs. Traces: 75
     * gives "1:15", 65 gives "1:05", and 3725 gives hour 1, minute 62 % 60 = 2, second 5, so
     * "1:02:05". Minutes are zero-padded only when an hour is shown.
     */
    public static String formatDuration(int seconds) {
        int minute;
        int hour = 0;
        int second;
        if(seconds < 3600) {
            minute = seconds / 60 % 60;
            second = seconds % 60;
        } else {
            hour = seconds / 3600;
            minute = seconds / 60 % 60;
            second = seconds % 60;
        }
        StringBuilder builder = new StringBuilder();
        if(hour > 0) {
            builder.append(String.valueOf(hour));
            builder.append(":");
        }
        if(hour > 0 && minute < 10) {
            builder.append("0");
        }
        builder.append(String.valueOf(minute));
        builder.append(":");
        if (second < 10) {
            builder.append("0");
        }
        builder.append(String.valueOf(second));
        return builder.toString();
    }

    /**
     * null is ignored. A different message always shows and restarts the window. For example, the
     * same text at 0 ms and again at 1500 ms shows once; a third call at 2100 ms shows again. The
     * toast uses the application context, so it does not depend on a live activity.
     */
    public static void showToast(String message) {
        if (message != null) {
            // Skips the same message shown again within two seconds
            if (!message.equals(lastToastMessage) || System.currentTimeMillis() - lastToastTime > 2000) {
                Toast.makeText(MyApplication.getInstance(), message,
                        Toast.LENGTH_SHORT).show();
                lastToastMessage = message;
                lastToastTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * With no focused view, getCurrentFocus returns null. The exception that follows is caught and
     * printed, so the call simply does nothing.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            ((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE)).
                    hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The bar is escaped because split takes a regular expression. Empty pieces are dropped; for
     * example, "a||b|" gives [a, b]. Null or empty input gives an empty list, never null.
     */
    public static List<String> splitPipeList(String value) {
        List<String> result = new ArrayList<>();
        if (!TextUtils.isEmpty(value)) {
            for (String item : value.split("\\|")) {
                if (!TextUtils.isEmpty(item)) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    public static boolean hasPlayableUrl(Music music) {
        return music != null && !TextUtils.isEmpty(music.getUrl());
    }

    /**
     * A null Music counts as not free. Any price of zero or below counts as free.
     */
    public static boolean isFree(Music music) {
        return music != null && music.getPrice() <= 0;
    }

    /**
     * The added parameter starts with "&", so the URL has a proper query string only if the base
     * plus url already contains a "?".
     */
    public static String buildFileUrlWithQuality(String url, int quality) {
        return BaseServer.BASE_File_URL + url + "&quality=" + quality;
    }

    public static String buildFileUrl(String pid) {
        return BaseServer.BASE_File_URL + pid;
    }

    /**
     * Compression has to finish before the optional recycle, because a recycled Bitmap cannot be
     * drawn from. The returned bytes are a copy, so they stay valid after recycling.
     */
    public static byte[] bitmapToPngBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        if(recycle) bitmap.recycle();
        byte[] bytes = baos.toByteArray();
        try {
            baos.close();
        } catch(Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }
}
