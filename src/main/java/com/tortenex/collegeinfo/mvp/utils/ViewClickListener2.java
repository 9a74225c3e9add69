package com.tortenex.collegeinfo.mvp.utils;

import android.view.View;

public interface ViewClickListener2 {
    void onBackClick(View view);

    void onCollectClick(View view);

    void onShareClick(View view);

    void onDownloadClick(View view);

    void onPlayClick(View view);

    void onCommentClick(View view);

    void onMoreClick(View view);
}
