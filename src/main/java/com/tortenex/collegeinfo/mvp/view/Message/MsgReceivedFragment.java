/*
 * Shows the comments the user has received in a vertical pull-to-refresh list. A pull calls
 * ReceivedRefreshListener, which calls loadData, which asks ReceivedMsgPresenter to load the
 * messages. setComments replaces every row, and stopRefresh closes the refresh header; the
 * listener does not close the header itself. Each row is drawn by ReceivedItemBinder.
 */
package com.tortenex.collegeinfo.mvp.view.Message;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.FragSingleRecyclerWithoutToolbarBinding;
import com.tortenex.collegeinfo.databinding.ItemMsgReceivedBinding;
import com.tortenex.collegeinfo.http.bean.Comment;
import com.tortenex.collegeinfo.mvp.message.ReceivedMsgPresenter;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

import java.util.List;

/**
 * 收到的消息界面
 */
public class MsgReceivedFragment extends BaseFragment {

    private FragSingleRecyclerWithoutToolbarBinding binding;
    /**
     * Package-visible so that ReceivedItemBinder and ReceivedReplyClickListener can read comments
     * by position.
     */
    BaseRecyclerAdapter<Comment, ItemMsgReceivedBinding> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_single_recycler_without_toolbar;
    }

    @Override
    public Object getPresenter() {
        // Returns a fresh presenter on each call; whether it is kept depends on the base class.
        return createPresenter();
    }

    @Override
    public void loadData() {
        ((ReceivedMsgPresenter) presenter()).loadReceivedMessages();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding = (FragSingleRecyclerWithoutToolbarBinding) getBinding();
        adapter = new BaseRecyclerAdapter<Comment, ItemMsgReceivedBinding>(getActivity(), R.layout.item_msg_received);
        adapter.setBinder(ReceivedItemBinder.create(this));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        //刷新组件
        binding.refreshLayout.setOnRefreshListener(ReceivedRefreshListener.create(this));

        binding.refreshHeader.setPullStr(getString(R.string.pull_to_refresh));
        binding.refreshHeader.setRefreshingStr(getString(R.string.refreshing));
        binding.refreshHeader.setReleaseStr(getString(R.string.release_to_refresh));
        binding.refreshHeader.setCompleteStr(getString(R.string.refresh_complete));
    }

    /**
     * Without this call, the header stays in its refreshing state after a pull.
     */
    public void stopRefresh() {
        binding.refreshLayout.refreshComplete();
    }

    /**
     * The whole list is swapped and every row is redrawn, so partial updates are not kept.
     */
    public void setComments(List<Comment> comments) {
        adapter.setItems(comments);
        adapter.notifyDataSetChanged();
    }

    public ReceivedMsgPresenter createPresenter() {
        return new ReceivedMsgPresenter();
    }
}
