/*
 * Click listener that stores a NotFreeListFragment and an adapter position at creation, and
 * reports each click with both to NotFreeListFragment.onNotFreeClick.
 */
package com.tortenex.collegeinfo.mvp.view.Hotspot;

import android.view.View;

final class NotFreeListClickListener implements View.OnClickListener {
    private final NotFreeListFragment fragment;
    /**
     * The position is captured once, when the listener is created, and is never updated afterward.
     */
    private final int position;

    private NotFreeListClickListener(NotFreeListFragment notFreeListFragment, int i) {
        this.fragment = notFreeListFragment;
        this.position = i;
    }

    public static View.OnClickListener of(NotFreeListFragment notFreeListFragment, int i) {
        return new NotFreeListClickListener(notFreeListFragment, i);
    }

    @Override
    public void onClick(View view) {
        NotFreeListFragment.onNotFreeClick(fragment, position, view);
    }
}
