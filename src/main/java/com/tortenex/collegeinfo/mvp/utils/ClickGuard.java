package com.tortenex.collegeinfo.mvp.utils;

/**
 * Drops repeated taps: a tap proceeds only when the last one that proceeded is at least
 * MIN_INTERVAL ms ago.
 */
public class ClickGuard {
    private static final long MIN_INTERVAL = 1000;
    private static long lastClickTime = 0;

    public static boolean canProceed() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
