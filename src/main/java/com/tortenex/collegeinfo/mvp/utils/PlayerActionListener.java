/*
 * Click handlers for the buttons of a player screen; each is given the view that was tapped.
 */
package com.tortenex.collegeinfo.mvp.utils;

import android.view.View;

public interface PlayerActionListener {
    void onPlaylistClick(View view);

    void onCollectClick(View view);

    void onNextClick(View view);

    void onPreviousClick(View view);

    void onPlayClick(View view);

    void onCommentClick(View view);

    void onMoreClick(View view);
}
