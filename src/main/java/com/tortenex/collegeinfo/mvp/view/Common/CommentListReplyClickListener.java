package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

import com.tortenex.collegeinfo.http.bean.Comment;

/**
 * Captures the activity and a Comment like CommentListCommentClickListener, but starts a reply to
 * that comment instead, as the row's reply area does.
 */
final class CommentListReplyClickListener implements View.OnClickListener {
  private final CommentListActivity activity;
  private final Comment comment;

  private CommentListReplyClickListener(CommentListActivity activity, Comment comment
  ) {
    this.activity = activity;
    this.comment = comment;
  }

  public static View.OnClickListener create(CommentListActivity activity, Comment comment
  ) {
    return new CommentListReplyClickListener(activity, comment);
  }

  @Override
  public void onClick(View view) {
    activity.replyComment = comment;
    activity.insertReplyPrefix();
    activity.replying = true;
  }
}
