/*
 * Bridges an RxJava event stream to the activity's static onBusEvent, passing the activity
 * captured at creation along with each event.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

import com.tortenex.collegeinfo.mvp.utils.selection.BusEvent;

import io.reactivex.functions.Consumer;

final class CommentListConsumer implements Consumer {
  private final CommentListActivity activity;

  private CommentListConsumer(CommentListActivity activity
      ) {
    this.activity = activity;
  }

  public static Consumer create(CommentListActivity activity
      ) {
    return new CommentListConsumer(activity);
  }

  @Override
  public void accept(Object event) throws Exception {
    // Inputs that aren't BusEvent throw ClassCastException at this cast.
    CommentListActivity.onBusEvent(activity, (BusEvent) event);
  }
}
