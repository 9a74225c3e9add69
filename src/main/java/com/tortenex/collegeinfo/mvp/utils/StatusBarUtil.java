/*
 * Makes an activity's status bar white with dark icons. setLightStatusBar first tries
 * setMiuiDarkMode, then setMeizuDarkMode, and falls back to the standard light-status-bar flag.
 * After either helper succeeds, white is set directly on API 21 and above, or through a
 * translucent bar tinted by SystemBarTintManager on API 19–20. Both helpers work through
 * reflection and return false for a null window or any exception, so which branch runs depends on
 * which lookups succeed on the device.
 */
package com.tortenex.collegeinfo.mvp.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 状态栏的简单封装
 */
public class StatusBarUtil {
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void setLightStatusBar(Activity activity) {
        // Below API 19 nothing is changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            // Order matters: setMeizuDarkMode is tried only when this call returns false, and the
            // standard path only when both return false.
            if (setMiuiDarkMode(activity.getWindow(), true)) {
                if (Build.VERSION.SDK_INT >= 21) {
                    activity.getWindow().setStatusBarColor(Color.WHITE);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    com.readystatesoftware.systembartint.SystemBarTintManager tintManager = new com.readystatesoftware.systembartint.SystemBarTintManager(activity);
                    tintManager.setStatusBarTintEnabled(true);
                    tintManager.setStatusBarTintResource(android.R.color.white);
                }
            } else if (setMeizuDarkMode(activity.getWindow(), true)) {
                if (Build.VERSION.SDK_INT >= 21) {
                    activity.getWindow().setStatusBarColor(Color.WHITE);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    com.readystatesoftware.systembartint.SystemBarTintManager tintManager = new com.readystatesoftware.systembartint.SystemBarTintManager(activity);
                    tintManager.setStatusBarTintEnabled(true);
                    tintManager.setStatusBarTintResource(android.R.color.white);
                }
            } else {
                // On the fallback path, API 19–22 leaves the bar unchanged; setSystemUiVisibility
                // replaces the whole visibility value with this single flag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity.getWindow().setStatusBarColor(Color.WHITE);
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        }
    }

    public static boolean setMiuiDarkMode(Window window, boolean dark) {
        // Starts true and turns false for a null window or any failure in the reflective lookup or
        // call.
        boolean result = true;
        if (window != null) {
            Class<? extends Window> clazz = window.getClass();
            try {
                int darkModeFlag;
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the argument given to getInt is ignored.
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // dark passes the flag as both arguments; otherwise 0 is passed with the flag as
                // the second argument.
                if (dark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
            } catch (Exception e) {
                result = false;
            }

        } else {
            result = false;
        }
        return result;
    }

    public static boolean setMeizuDarkMode(Window window, boolean dark) {
        boolean result = true;
        if (window != null) {
            try {
                // Reads the window attributes, changes one bit in the private int field, then
                // writes the attributes back with setAttributes so the window applies the change.
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // Both fields are opened with setAccessible first; the flag constant is static, so
                // null serves as the object.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // For example, with value 0b0100 and bit 0b0001, dark gives 0b0101 and light gives
                // 0b0100 again; other bits stay unchanged.
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
            } catch (Exception e) {
                result = false;
            }

        } else {
            result = false;
        }
        return result;
    }
}
