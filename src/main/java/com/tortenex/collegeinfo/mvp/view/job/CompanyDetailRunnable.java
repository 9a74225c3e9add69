package com.tortenex.collegeinfo.mvp.view.job;

/**
 * When run, ends the refresh indicator of the given company detail fragment.
 */
final class CompanyDetailRunnable implements Runnable{
  private final CompanyDetailFragment fragment;
  private CompanyDetailRunnable(CompanyDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(CompanyDetailFragment fragment) {
    return new CompanyDetailRunnable(fragment);
  }

  @Override public void run() {
    fragment.stopRefresh();
  }
}
