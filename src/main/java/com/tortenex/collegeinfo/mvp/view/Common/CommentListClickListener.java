package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

final class CommentListClickListener implements View.OnClickListener {
  private final CommentListActivity activity;

  private CommentListClickListener(CommentListActivity activity
  ) {
    this.activity = activity;
  }

  public static View.OnClickListener create(CommentListActivity activity
  ) {
    return new CommentListClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    // Closes the activity captured at creation, as its back button does.
    activity.finish();
  }
}
