/*
 * A Runnable that AdvFragment posts onto its tab layout. When run, it passes the fragment's tab
 * layout, reached through the package-visible binding field, and margins of 30 and 30 to
 * TabLayoutUtil.setTabMargins.
 */
package com.tortenex.collegeinfo.mvp.view.adv;

import com.tortenex.collegeinfo.mvp.utils.TabLayoutUtil;

final class AdvTabIndicatorRunnable implements Runnable {

    private final AdvFragment fragment;

    private AdvTabIndicatorRunnable(AdvFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(AdvFragment fragment) {
        return new AdvTabIndicatorRunnable(fragment);
    }

    @Override
    public void run() {
        TabLayoutUtil.setTabMargins(fragment.binding.tabLayout, 30, 30);
    }

}
