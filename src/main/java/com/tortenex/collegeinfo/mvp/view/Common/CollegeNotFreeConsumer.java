package com.tortenex.collegeinfo.mvp.view.Common;

import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;

import io.reactivex.functions.Consumer;

final class CollegeNotFreeConsumer implements Consumer {
  private final CollegeNotFreeFragment fragment;

  private CollegeNotFreeConsumer(CollegeNotFreeFragment fragment
  ) {
    this.fragment = fragment;
  }

  public static Consumer create(CollegeNotFreeFragment fragment
  ) {
    return new CollegeNotFreeConsumer(fragment);
  }

  @Override
  public void accept(Object event) throws Exception {
    // The raw Consumer accepts any object, but this cast requires MessageEvent; other types throw
    // ClassCastException.
    // Type 4 (login success) reloads the list, as the fragment's own subscription does.
    if (((MessageEvent) event).getType() == 4) {
      fragment.loadData();
    }
  }
}
