/*
 * Lists the colleges that match the search key given in the arguments, and uses that key as the
 * page title. loadData asks the presenter to search, and the result arrives through setColleges. A
 * pull-to-refresh runs the same search again, and finishRefresh stops the refresh header. Each row
 * shows a College with a horizontal strip of its tags, and tapping a row posts a BusEvent carrying
 * that College.
 */
package com.tortenex.collegeinfo.mvp.view.Classification;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.FragSingleRecyclerBinding;
import com.tortenex.collegeinfo.databinding.ItemCollegeListFrag2Binding;
import com.tortenex.collegeinfo.databinding.ItemCollegeListItem2TagBinding;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.mvp.classification.CollegeSearchPresenter;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;
import com.tortenex.collegeinfo.mvp.utils.TitleBarModel;
import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

import java.util.List;

public class CollegeSearchListFragment extends BaseFragment<CollegeSearchPresenter> {
    /**
     * ClassificationSubFragment puts the tapped college-category name under this key.
     */
    public static final String ARG_SEARCH_KEY = "searchKey";
    public static final String ARG_MAJOR_GRADE = "majorGrade";
    BaseRecyclerAdapter<College, ItemCollegeListFrag2Binding> collegeAdapter;
    private FragSingleRecyclerBinding binding;
    private String searchKey;
    private int majorGrade;

    @Override
    public CollegeSearchPresenter newPresenter() {
        return new CollegeSearchPresenter();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (getArguments() != null) {
            searchKey = getArguments().getString(ARG_SEARCH_KEY);
            // Defaults to -1 when the argument is absent.
            majorGrade = getArguments().getInt(ARG_MAJOR_GRADE, -1);
        }
        binding = (FragSingleRecyclerBinding) getBinding();
        binding.commonTitle.setTitleModel(new TitleBarModel(searchKey));
        binding.commonTitle.setHandler(navigationListener);
        collegeAdapter = new BaseRecyclerAdapter<>(getActivity(), R.layout.item_college_list_frag2);
        // Runs each time a row is bound. A new tag adapter is built on every bind, so a recycled
        // row always shows the tags of the college it now holds.
        collegeAdapter.setBinder((itemBinding, position) -> {
            itemBinding.setCollege(collegeAdapter.getItem(position));
            itemBinding.root.setOnClickListener(v -> {
                // open the detail page of this college
                Bundle bundle = new Bundle();
                // The College is passed under the key "college".
                bundle.putSerializable("college", collegeAdapter.getItem(position));
                cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new BusEvent(2, bundle));
            });
            BaseRecyclerAdapter<String, ItemCollegeListItem2TagBinding> tagAdapter = new BaseRecyclerAdapter<>(getActivity(),
                    R.layout.item_college_list_item2_tag);
            tagAdapter.setItems(collegeAdapter.getItem(position).getTags());
            tagAdapter.setBinder((tagBinding, tagPosition) -> tagBinding.setText(tagAdapter.getItem(tagPosition)));
            itemBinding.tagRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            itemBinding.tagRecycler.setAdapter(tagAdapter);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(collegeAdapter);
        // A pull-to-refresh repeats the search with the same searchKey.
        binding.refreshLayout.setOnRefreshListener(this::loadData);
        binding.refreshHeader.setPullStr(getString(R.string.pull_to_refresh));
        binding.refreshHeader.setRefreshingStr(getString(R.string.refreshing));
        binding.refreshHeader.setReleaseStr(getString(R.string.release_to_refresh));
        binding.refreshHeader.setCompleteStr(getString(R.string.refresh_complete));
    }

    public void finishRefresh() {
        binding.refreshLayout.refreshComplete();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_single_recycler;
    }

    @Override
    public void loadData() {
        getPresenter().searchColleges(searchKey);
    }

    /**
     * Replaces the list contents and redraws the whole list.
     */
    public void setColleges(List<College> colleges) {
        collegeAdapter.setItems(colleges);
        collegeAdapter.notifyDataSetChanged();
    }
}
