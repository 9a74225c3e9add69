/*
 * Shows the advert list of one type in a pull-to-refresh RecyclerView. The type comes from the
 * arguments under TYPE_KEY, which AdvFragment's pager adapter sets, and loadData passes it to
 * AdvSubPresenter. Results arrive through showList, and stopRefresh ends the pull indicator. Row
 * binding and taps are handled by AdvItemBinder and AdvItemClickListener, which read items from
 * the package-visible adapter.
 */
package com.tortenex.collegeinfo.mvp.view.adv;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.FragSingleRecyclerWithoutToolbarBinding;
import com.tortenex.collegeinfo.databinding.ItemAdvListBinding;
import com.tortenex.collegeinfo.http.bean.Adv;
import com.tortenex.collegeinfo.mvp.adv.AdvSubPresenter;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

import java.util.List;

/**
 * Adv 分类列表
 */
public class AdvSubFragment extends BaseFragment {
    public static final String TYPE_KEY = "type";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_single_recycler_without_toolbar;
    }

    /**
     * Package-visible so AdvItemBinder and AdvItemClickListener can read items by position.
     */
    BaseRecyclerAdapter<Adv, ItemAdvListBinding> adapter;
    private FragSingleRecyclerWithoutToolbarBinding binding;
    private int type;
    private boolean isAllType;
    private boolean firstLoad = true;

    @Override
    public void initData(Bundle savedInstanceState) {
        autoLoad = false;
        binding = (FragSingleRecyclerWithoutToolbarBinding) getBinding();
        Bundle bundle = getArguments();
        type = bundle.getInt(TYPE_KEY, 0);
        // Type 0 marks the all tab, which AdvFragment also asks to load on its first lazy load.
        isAllType = (type == 0);

        adapter = new BaseRecyclerAdapter<>(getActivity(), R.layout.item_adv_list);
        adapter.setBinder(AdvItemBinder.create(this));
        binding.recyclerView.setNestedScrollingEnabled(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(AdvRefreshListener.create(this));
        binding.refreshHeader.setPullStr(getString(R.string.pull_to_refresh));
        binding.refreshHeader.setRefreshingStr(getString(R.string.refreshing));
        binding.refreshHeader.setReleaseStr(getString(R.string.release_to_refresh));
        binding.refreshHeader.setCompleteStr(getString(R.string.refresh_complete));
    }

    @Override
    protected void onLazyLoad() {
        // Typed tabs reload on every lazy load, while the all tab loads only while firstLoad is
        // true.
        if (!isAllType) {
            loadData();
        } else if (firstLoad) {
            loadData();
        }

    }

    @Override
    public void loadData() {
        AdvSubPresenter advSubPresenter = (AdvSubPresenter) getPresenter();
        advSubPresenter.loadAdvList(type);
    }

    @Override
    public AdvSubPresenter newPresenter() {
        return new AdvSubPresenter();
    }

    public void showList(List<Adv> data) {
        adapter.setItems(data);
        adapter.notifyDataSetChanged();
    }

    public void stopRefresh() {
        binding.refreshLayout.refreshComplete();
    }

    /**
     * Changing the type affects only later loadData calls, and initData sets it again from the
     * arguments.
     */
    public void setType(int type) {
        this.type = type;
    }
}
