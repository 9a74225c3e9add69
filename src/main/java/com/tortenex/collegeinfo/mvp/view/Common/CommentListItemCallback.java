/*
 * Binds one comment row: the adapter supplies the row binding and position, and bind takes the
 * Comment from the activity's adapter. It sets the row's text and liked state, then gives the
 * reply area and the like button listeners that each hold that Comment.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

import com.tortenex.collegeinfo.databinding.CommentItem;
import com.tortenex.collegeinfo.http.bean.Comment;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;

final class CommentListItemCallback implements BaseRecyclerAdapter.ItemBinder {
  private final CommentListActivity activity;

  private CommentListItemCallback(CommentListActivity activity
      ) {
    this.activity = activity;
  }

  public static BaseRecyclerAdapter.ItemBinder create(CommentListActivity activity
      ) {
    return new CommentListItemCallback(activity);
  }

  @Override
  public void bind(Object item, int position
  ) {
    // Items must be CommentItem; any other type throws ClassCastException before the row is bound
    // as the activity's list does.
    CommentItem itemBinding = (CommentItem) item;
    Comment comment = activity.adapter.getItem(position);
    itemBinding.setComment(comment);
    // Liked state comes from getHasMakeGood, the same flag the like listener checks to choose
    // between downvote and upvote.
    itemBinding.setLiked(Boolean.valueOf(comment.getHasMakeGood()));
    itemBinding.replyLayout.setOnClickListener(CommentListReplyClickListener.create(activity, comment));
    itemBinding.likeButton.setOnClickListener(CommentListCommentClickListener.create(activity, comment));
  }
}
