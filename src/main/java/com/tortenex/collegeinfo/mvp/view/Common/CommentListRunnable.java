package com.tortenex.collegeinfo.mvp.view.Common;

/**
 * Wraps onRunnable as a Runnable and holds the activity strongly until this object is dropped.
 */
final class CommentListRunnable implements Runnable {
  private final CommentListActivity activity;

  private CommentListRunnable(CommentListActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(CommentListActivity activity) {
    return new CommentListRunnable(activity);
  }

  @Override
  public void run() {
    CommentListActivity.onRunnable(activity);
  }
}
