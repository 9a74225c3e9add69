/*
 * Gives every tab in a TabLayout an equal width with fixed side margins. It reads the private
 * field slidingTabIndicator by reflection, treats it as the LinearLayout that holds the tab views,
 * and replaces each child's layout params. If that field does not exist, the stack trace is
 * printed and nothing changes.
 */
package com.tortenex.collegeinfo.mvp.utils;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

/**
 * TabLayout 工具类
 */
public class TabLayoutUtil {

    public static void setTabMargins(TabLayout tabLayout, int leftDip, int rightDip) {

        Class tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dip to pixels using the system display metrics, and the cast truncates: 8dip at
        // density 1.5 gives 12px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            // Padding is cleared so that only the margins below space the tabs apart.
            child.setPadding(0, 0, 0, 0);
            // A width of 0 with weight 1 splits the row equally among all children, whatever each
            // tab's content is.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
