/*
 * Moves the host pager to the sent page; onPageSelected then restyles the titles.
 */
package com.tortenex.collegeinfo.mvp.view.Message;

import android.view.View;

final class ShowSecondTabClickListener implements View.OnClickListener {
    private final MsgFragment fragment;

    private ShowSecondTabClickListener(MsgFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(MsgFragment fragment) {
        return new ShowSecondTabClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.binding.viewPager.setCurrentItem(MsgFragment.TAB_SENT);
    }
}
