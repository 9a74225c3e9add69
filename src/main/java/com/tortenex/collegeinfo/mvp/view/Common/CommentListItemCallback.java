package com.tortenex.collegeinfo.mvp.view.Common;

import com.tortenex.collegeinfo.databinding.CommentItem;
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
  public void onItemClick(Object item, int position
  ) {
    // Items must be CommentItem; any other type throws ClassCastException before
    // onCommentItemClick is reached.
    CommentListActivity.onCommentItemClick(activity, (CommentItem) item, position);
  }
}
