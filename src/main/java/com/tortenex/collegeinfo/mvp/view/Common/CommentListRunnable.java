package com.tortenex.collegeinfo.mvp.view.Common;

/**
 * Loads the comments of the activity's music when run, as its delayed loadData task does; holds the
 * activity strongly until this object is dropped.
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
    activity.getP().loadComments(activity.musicId);
  }
}
