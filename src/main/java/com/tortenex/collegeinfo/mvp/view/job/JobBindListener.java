/*
 * ItemBinder for JobFragment's text grid; it binds each row the same way as the binder lambda in
 * JobFragment.initView.
 */
package com.tortenex.collegeinfo.mvp.view.job;

import com.tortenex.collegeinfo.databinding.ItemClassifyCollegeBinding;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

final class JobBindListener implements BaseRecyclerAdapter.ItemBinder {
    private final JobFragment fragment;

    private JobBindListener(JobFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseRecyclerAdapter.ItemBinder create(JobFragment fragment) {
        return new JobBindListener(fragment);
    }

    @Override
    public void bind(Object binding, int position) {
        // The cast fails unless the adapter inflates item_classify_college rows.
        ItemClassifyCollegeBinding three = (ItemClassifyCollegeBinding) binding;
        three.setText(fragment.classifyAdapter.getItem(position));
        // A new listener is attached on every bind, so it holds the position this row shows now.
        three.root.setOnClickListener(JobItemClickListener.create(fragment, position));
    }
}
