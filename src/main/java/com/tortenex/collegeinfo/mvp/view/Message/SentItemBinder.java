/*
 * Draws one sent-comment row by setting its comment and music on the row binding, and attaches a
 * click listener for that position.
 */
package com.tortenex.collegeinfo.mvp.view.Message;

import com.tortenex.collegeinfo.databinding.ItemMsgSentBinding;
import com.tortenex.collegeinfo.http.bean.Comment;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

final class SentItemBinder implements BaseRecyclerAdapter.ItemBinder {
    private final MsgSentFragment fragment;

    private SentItemBinder(MsgSentFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseRecyclerAdapter.ItemBinder create(MsgSentFragment fragment) {
        return new SentItemBinder(fragment);
    }

    @Override
    public void bind(Object binding, int position) {
        ItemMsgSentBinding itemBinding = (ItemMsgSentBinding) binding;
        Comment comment = fragment.adapter.getItem(position);
        itemBinding.setComment(comment);
        // The music can be null until MsgSentFragment.updateMusic fills it in and
        // notifyItemChanged rebinds the row.
        itemBinding.setMusic(comment.getMusic());
        itemBinding.rootLayout.setOnClickListener(SentReplyClickListener.create(fragment, position));
    }
}
