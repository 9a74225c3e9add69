package com.tortenex.collegeinfo.mvp.view.Common;

import android.view.View;

/**
 * Routes clicks to saveEdit, as the done button does, and keeps the activity referenced while the
 * view holds this listener.
 */
final class EditActivityClickListener implements View.OnClickListener {
  private final EditActivity activity;

  private EditActivityClickListener(EditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.saveEdit();
  }

  public static View.OnClickListener create(EditActivity activity) {
    return new EditActivityClickListener(activity);
  }
}
