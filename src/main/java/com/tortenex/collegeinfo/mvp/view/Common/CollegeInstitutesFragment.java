/*
 * Lists a college's institutes and sends the tapped one out on the event bus. initData reads the
 * college from the arguments and wires the list and pull-to-refresh. loadData asks the presenter
 * for that college's institutes and runs on each onVisible and each pull. showInstitutes and
 * stopRefreshing are the public entry points for handing back the result and ending the refresh
 * animation.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.FragSingleRecyclerWithoutToolbarBinding;
import com.tortenex.collegeinfo.databinding.ItemCollegeInstituteFragBinding;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.http.bean.Institute;
import com.tortenex.collegeinfo.mvp.presenter.CollegeInstitutesPresenter;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

import java.util.List;

/**
 * 大学院系页
 */

public class CollegeInstitutesFragment extends BaseFragment<CollegeInstitutesPresenter> {
    private FragSingleRecyclerWithoutToolbarBinding binding;
    private College college;

    BaseRecyclerAdapter<Institute, ItemCollegeInstituteFragBinding> adapter;

    @Override
    public CollegeInstitutesPresenter newPresenter() {//新建Presenter对象
        return new CollegeInstitutesPresenter();
    }

    @Override
    protected void onVisible() {
        loadData();
    }

    @Override
    public void initData(Bundle bundle) {
        // Resets the base class's dataLoaded flag each time the view is set up.
        dataLoaded = false;
        binding = (FragSingleRecyclerWithoutToolbarBinding) getBinding();
        college = (College) getArguments().getSerializable("college");

        adapter = new BaseRecyclerAdapter<>(getActivity(), R.layout.item_college_institute_frag);
        adapter.setBinder((itemBinding, position) -> {
            itemBinding.setInstitute(adapter.getItem(position));
            itemBinding.root.setOnClickListener(v -> {
                Bundle args = new Bundle();
                args.putSerializable("institute", adapter.getItem(position));
                // Bus target 3 carries the tapped Institute under "institute"; the item is looked
                // up at click time from the position captured when the row was bound.
                cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(3, args));
            });
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh reruns loadData; the refresh indicator stays until stopRefreshing is
        // called.
        binding.refreshLayout.setOnRefreshListener(this::loadData);
    }

    /**
     * 停止刷新
     */
    public void stopRefreshing() {
        binding.refreshLayout.finishRefresh();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_single_recycler_without_toolbar;
    }

    /**
     * Needs initData to have set college first; each call sends a new request by college id,
     * whether from onVisible or a pull.
     */
    @Override
    public void loadData() {
        //加载院系
        getP().loadInstitutes(college.getId());
    }

    /**
     * 展示院系
     */
    public void showInstitutes(List<Institute> data) {
        // Replaces the whole list with the new data, then redraws every row.
        adapter.setItems(data);
        adapter.notifyDataSetChanged();
    }
}
