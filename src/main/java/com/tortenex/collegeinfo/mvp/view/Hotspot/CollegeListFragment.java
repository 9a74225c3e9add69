/*
 * Shows a titled, pull-to-refresh vertical list of colleges. initViews builds the adapter with
 * CollegeListItemBinder and hooks the pull gesture to loadData, which asks CollegeListPresenter
 * for colleges; showColleges and stopRefresh are the methods that put results on screen and end
 * the refresh header.
 */
package com.tortenex.collegeinfo.mvp.view.Hotspot;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.FragSingleRecyclerBinding;
import com.tortenex.collegeinfo.databinding.ItemCollegeListFragBinding;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.mvp.presenter.hotspot.CollegeListPresenter;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;
import com.tortenex.collegeinfo.mvp.utils.TitleBarModel;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

import java.util.List;

public class CollegeListFragment extends BaseFragment {
    private FragSingleRecyclerBinding binding;

    /**
     * Package-private so CollegeListItemBinder and CollegeItemClickListener can read colleges by
     * position.
     */
    BaseRecyclerAdapter<College, ItemCollegeListFragBinding> adapter;

    /**
     * Returns the same type that loadData casts getPresenter() to.
     */
    @Override
    public Object createPresenter(){ return newPresenter(); }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The cast holds only while getLayoutId returns fragment_single_recycler.
        binding = (FragSingleRecyclerBinding) getBinding();

        TitleBarModel titleModel = new TitleBarModel("推荐学校");
        binding.commonTitle.setTitleModel(titleModel);
        binding.commonTitle.setHandler(navigationListener);

        adapter = new BaseRecyclerAdapter<>(getActivity(), R.layout.item_college_list_frag);
        // No list is given yet; showColleges supplies it.
        adapter.setItems(null);
        adapter.setBinder(CollegeListItemBinder.create(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Stops the list from passing nested scroll events to its parent.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(CollegeListRefreshListener.create(this));
        binding.refreshHeader.setPullStr(getString(R.string.pull_to_refresh));
        binding.refreshHeader.setRefreshingStr(getString(R.string.refreshing));
        binding.refreshHeader.setReleaseStr(getString(R.string.release_to_refresh));
        binding.refreshHeader.setCompleteStr(getString(R.string.refresh_complete));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_single_recycler;
    }

    public CollegeListPresenter newPresenter() {
        return new CollegeListPresenter();
    }

    /**
     * Must follow each load, or the pull-to-refresh header stays in its refreshing state.
     */
    public void stopRefresh(){ binding.refreshLayout.refreshComplete(); }
    @Override
    public void loadData(){ ((CollegeListPresenter) getPresenter()).loadColleges();}
    /**
     * Replaces the whole list and redraws every row, which also rebinds each row's click listener
     * to its new position.
     */
    public void  showColleges(List<College> collegeList){
        adapter.setItems(collegeList);
        adapter.notifyDataSetChanged();

    }
}
