/*
 * Moves the host pager to the received page; onPageSelected then restyles the titles.
 */
package com.tortenex.collegeinfo.mvp.view.Message;

import android.view.View;

final class ShowFirstTabClickListener implements View.OnClickListener {
    private final MsgFragment fragment;

    private ShowFirstTabClickListener(MsgFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(MsgFragment fragment) {
        return new ShowFirstTabClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.binding.viewPager.setCurrentItem(MsgFragment.TAB_RECEIVED);
    }
}
