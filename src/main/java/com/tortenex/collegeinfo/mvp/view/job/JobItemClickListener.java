/*
 * Click listener for one cell of JobFragment's grid; it does the same as the inner click lambda in
 * JobFragment.initView.
 */
package com.tortenex.collegeinfo.mvp.view.job;

import android.os.Bundle;
import android.view.View;

import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;

final class JobItemClickListener implements View.OnClickListener {
    private final JobFragment fragment;
    private final int position;

    private JobItemClickListener(JobFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    public static View.OnClickListener create(JobFragment fragment, int position) {
        return new JobItemClickListener(fragment, position);
    }

        @Override
    public void onClick(View v) {
        Bundle aBundle = new Bundle();
        // The cell text is read from the adapter at click time, so it reflects the adapter's
        // current list and not the list at bind time.
        aBundle.putString(JobListFragment.PROVINCE_NAME_KEY, fragment.classifyAdapter.getItem(position));

        // The bundle carries the text under the key that JobListFragment.initView reads from its
        // arguments, posted as event code 28.
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(28, aBundle));
    }
}
