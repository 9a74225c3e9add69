package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

import com.tortenex.collegeinfo.http.bean.Comment;

/**
 * Captures the activity and a Comment like CommentListCommentClickListener, but routes clicks to
 * onReplyClick instead.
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
    CommentListActivity.onReplyClick(activity, comment, view);
  }
}
