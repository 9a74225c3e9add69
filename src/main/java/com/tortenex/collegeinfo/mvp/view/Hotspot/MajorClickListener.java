/*
 * Click listener that captures one Major when it is created and, on each click, hands that Major
 * and the clicked view to MajorSearchListFragment.onMajorClick.
 */
package com.tortenex.collegeinfo.mvp.view.Hotspot;

import android.view.View;

import com.tortenex.collegeinfo.http.bean.Major;

final class MajorClickListener implements View.OnClickListener {
    private final Major major;

    private MajorClickListener(Major major) {
        this.major = major;
    }

    public static View.OnClickListener of(Major major) {
        return new MajorClickListener(major);
    }

    @Override
    public void onClick(View view) {
        MajorSearchListFragment.onMajorClick(major, view);
    }
}
