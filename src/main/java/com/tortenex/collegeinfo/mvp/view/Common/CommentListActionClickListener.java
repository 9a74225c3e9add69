package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

final class CommentListActionClickListener implements View.OnClickListener {
  private final CommentListActivity activity;

  private CommentListActionClickListener(CommentListActivity activity
  ) {
    this.activity = activity;
  }

  public static View.OnClickListener create(CommentListActivity activity
  ) {
    return new CommentListActionClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    // Differs from CommentListClickListener only in calling submitComment, as the send button
    // does; it holds the activity until the listener is released.
    activity.submitComment();
  }
}
