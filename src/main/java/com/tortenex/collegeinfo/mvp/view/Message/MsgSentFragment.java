/*
 * Shows the comments the user has sent, then fills in the music of each row later. setComments
 * stores the list and posts one delayed handler message for each distinct music id.
 * SentMessageCallback turns each message into a presenter loadMusic call, and updateMusic writes
 * the returned Music into every matching comment and redraws that row. A pull-to-refresh first
 * drops any pending music messages and then reloads.
 */
package com.tortenex.collegeinfo.mvp.view.Message;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.util.SparseIntArray;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.FragSingleRecyclerWithoutToolbarBinding;
import com.tortenex.collegeinfo.databinding.ItemMsgSentBinding;
import com.tortenex.collegeinfo.http.bean.Comment;
import com.tortenex.collegeinfo.http.bean.Music;
import com.tortenex.collegeinfo.mvp.message.SentMsgPresenter;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

import java.util.List;

/**
 * 发送的消息界面
 */
public class MsgSentFragment extends BaseFragment {

    //音乐消息刷新
    static final int MSG_REFRESH_MUSIC = 100;
    /**
     * The gap between staggered music loads; three distinct ids are sent at 350, 700 and 1050 ms.
     */
    private static final int MUSIC_DELAY_STEP_MS = 350;

    private FragSingleRecyclerWithoutToolbarBinding binding;
    BaseRecyclerAdapter<Comment, ItemMsgSentBinding> adapter;

    //Handler
    Handler handler = new Handler(SentMessageCallback.create(this));

    @Override
    public void initViews(Bundle savedInstanceState) {
        lazyLoaded = false;
        binding = (FragSingleRecyclerWithoutToolbarBinding) getBinding();

        adapter = new BaseRecyclerAdapter<Comment, ItemMsgSentBinding>(getActivity(), R.layout.item_msg_sent);
        adapter.setBinder(SentItemBinder.create(this));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        // With no change animation, the notifyItemChanged calls from updateMusic redraw rows
        // without a crossfade.
        binding.recyclerView.getItemAnimator().setChangeDuration(0);

        //刷新组件
        binding.refreshLayout.setOnRefreshListener(SentRefreshListener.create(this));
        binding.refreshHeader.setPullStr(getString(R.string.pull_to_refresh));
        binding.refreshHeader.setRefreshingStr(getString(R.string.refreshing));
        binding.refreshHeader.setReleaseStr(getString(R.string.release_to_refresh));
        binding.refreshHeader.setCompleteStr(getString(R.string.refresh_complete));
    }

    public void setComments(List<Comment> comments) {
        adapter.setItems(comments);
        adapter.notifyDataSetChanged();

        // Scheduled after the items are set, so that updateMusic finds the comments in the adapter
        // when the music arrives.
        scheduleMusicRefresh(comments);
    }

    private void scheduleMusicRefresh(List<Comment> comments) {
        // Used as a set of ids: the value 0 is ignored, duplicate ids collapse to one key, and ids
        // of 0 or below are skipped. Keys come back in ascending order, so ids 7, 3, 7 are sent as
        // 3 at 350 ms and then 7 at 700 ms.
        SparseIntArray ids = new SparseIntArray();
        for (Comment comment : comments) {
            if (comment.getMusicID() > 0) {
                ids.put(comment.getMusicID(), 0);
            }
        }

        //用handler延迟发送
        int size = ids.size();
        for (int i = 0; i < size; i++) {
            // arg1 carries the music id that SentMessageCallback passes to loadMusic.
            handler.sendMessageDelayed(handler.obtainMessage(MSG_REFRESH_MUSIC, ids.keyAt(i), 0),
                    (i + 1) * MUSIC_DELAY_STEP_MS);  //依次发送耽搁
        }
    }

    /**
     * Scans every row, because several comments can share one music id; null items are skipped.
     */
    public void updateMusic(Music music) {
        int realSize = adapter.getItemCount();
        for (int i = 0; i < realSize; i++) {
            Comment comment = adapter.getItem(i);
            if (comment != null && comment.getMusicID() == music.getId()) {
                comment.setMusic(music);
                adapter.notifyItemChanged(i);
            }
        }
    }

    public void stopRefresh() {
        binding.refreshLayout.refreshComplete();
    }

    @Override
    protected void onLazyLoad() {
        // The lazy load runs the same path as a pull-to-refresh, minus removing the pending music
        // messages.
        loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_single_recycler_without_toolbar;
    }

    @Override
    public void loadData() {
        ((SentMsgPresenter) presenter()).loadSentMessages();
    }

    @Override
    public Object getPresenter() {
        // Returns a fresh presenter on each call; whether it is kept depends on the base class.
        return createPresenter();
    }

    public SentMsgPresenter createPresenter() {
        return new SentMsgPresenter();
    }
}
