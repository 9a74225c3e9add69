/*
 * Adapts CanRefreshLayout's pull-to-refresh callback to MyBuyFragment: each refresh gesture simply
 * calls the fragment's loadData, and instances are built only through create.
 */
package com.tortenex.collegeinfo.mvp.view.Me;

import com.canyinghao.canrefresh.CanRefreshLayout;

final class MyBuyRefreshListener implements CanRefreshLayout.OnRefreshListener {
  private final MyBuyFragment fragment;

  private MyBuyRefreshListener(MyBuyFragment fragment) {
    this.fragment = fragment;
  }

  public static CanRefreshLayout.OnRefreshListener create(MyBuyFragment fragment) {
    return new MyBuyRefreshListener(fragment);
  }

  @Override
  public void onRefresh() {
    fragment.loadData();
  }
}
