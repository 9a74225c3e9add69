/*
 * Draws one received-comment row. It sets the comment on the row binding, builds a colored HTML
 * line from a grey prefix, a blue @nick and the dark-grey content, and attaches a click listener
 * for that position.
 */
package com.tortenex.collegeinfo.mvp.view.Message;

import android.text.Html;
import android.text.TextUtils;

import com.tortenex.collegeinfo.databinding.ItemMsgReceivedBinding;
import com.tortenex.collegeinfo.http.bean.Comment;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

final class ReceivedItemBinder implements BaseRecyclerAdapter.ItemBinder {
    private final MsgReceivedFragment fragment;

    private ReceivedItemBinder(MsgReceivedFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseRecyclerAdapter.ItemBinder create(MsgReceivedFragment fragment) {
        return new ReceivedItemBinder(fragment);
    }

    @Override
    public void bind(Object binding, int position) {
        ItemMsgReceivedBinding itemBinding = (ItemMsgReceivedBinding) binding;
        // The comment is read from the fragment's adapter at the bound position, not passed in.
        Comment comment = fragment.adapter.getItem(position);
        itemBinding.setComment(comment);
        StringBuffer sb = new StringBuffer();
        // String.valueOf turns a null nick or content into the text "null", and htmlEncode makes
        // markup characters in user text show as written instead of being parsed by Html.fromHtml.
        // getToUser() must not return null.
        sb.append("<font color='#8c8c8c'>回复了 </font>")
                .append("<font color='#3f8bfa'>@"
                        + TextUtils.htmlEncode(String.valueOf(comment.getToUser().getNick())) + ": </font>")
                .append("<font color='#333333'>"
                        + TextUtils.htmlEncode(String.valueOf(comment.getContent())) + "</font>");
        itemBinding.commentContentView.setText(Html.fromHtml(sb.toString()));
        // The position is fixed at bind time; rebinding the row replaces the listener.
        itemBinding.rootLayout.setOnClickListener(ReceivedReplyClickListener.create(fragment, position));
    }
}
