package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

import com.tortenex.collegeinfo.http.bean.Comment;

/**
 * Like button of one comment row: it unlikes a liked comment and likes any other, as the row's
 * like button does. The Comment is fixed at creation, so each row needs its own instance; reusing
 * one across rows reports the wrong comment.
 */
final class CommentListCommentClickListener implements View.OnClickListener {
  private final CommentListActivity activity;
  private final Comment comment;

  private CommentListCommentClickListener(CommentListActivity activity, Comment comment
  ) {
    this.activity = activity;
    this.comment = comment;
  }

  public static View.OnClickListener create(CommentListActivity activity, Comment comment
  ) {
    return new CommentListCommentClickListener(activity, comment);
  }

  @Override
  public void onClick(View view) {
    if (comment.getHasMakeGood()) {
      activity.getP().downvoteComment(comment.getId());
    } else {
      activity.getP().upvoteComment(comment.getId());
    }
  }
}
