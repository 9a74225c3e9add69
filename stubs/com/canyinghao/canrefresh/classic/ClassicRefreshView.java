// Stand-in for CanRefresh (com.canyinghao.canrefresh): only the members this app calls.
package com.canyinghao.canrefresh.classic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** The refresh header of a CanRefreshLayout: shows the text for the current refresh state. */
public class ClassicRefreshView extends TextView {
    private String pullStr = "";
    private String releaseStr = "";
    private String refreshingStr = "";
    private String completeStr = "";

    public ClassicRefreshView(Context context) {
        this(context, null);
    }

    public ClassicRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
    }

    public void setPullStr(String pullStr) {
        this.pullStr = pullStr;
    }

    public void setReleaseStr(String releaseStr) {
        this.releaseStr = releaseStr;
    }

    public void setRefreshingStr(String refreshingStr) {
        this.refreshingStr = refreshingStr;
    }

    public void setCompleteStr(String completeStr) {
        this.completeStr = completeStr;
    }

    /** While pulling: the release text once far enough to refresh, the pull text before. */
    public void onPull(boolean canRelease) {
        setText(canRelease ? releaseStr : pullStr);
    }

    public void onRefreshing() {
        setText(refreshingStr);
    }

    public void onComplete() {
        setText(completeStr);
    }
}
