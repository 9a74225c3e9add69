// Stand-in for CanRefresh (com.canyinghao.canrefresh): only the members this app calls.
package com.canyinghao.canrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.canyinghao.canrefresh.classic.ClassicRefreshView;

/**
 * A pull-to-refresh container. Dragging down by at least 60dp while the content is at its top and
 * letting go starts a refresh: the ClassicRefreshView child shows its refreshing text and the
 * listener's onRefresh runs. a() or finishRefresh() ends it. The header is hidden otherwise.
 */
public class CanRefreshLayout extends FrameLayout {
    private static final int TRIGGER_DP = 60;

    private OnRefreshListener onRefreshListener;
    private boolean refreshing;
    private float downY;
    private final int touchSlop;
    private final int triggerDistance;
    private final Runnable hideHeader = new Runnable() {
        @Override
        public void run() {
            ClassicRefreshView header = findHeader();
            if (!refreshing && header != null) {
                header.setVisibility(GONE);
            }
        }
    };

    public CanRefreshLayout(Context context) {
        this(context, null);
    }

    public CanRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CanRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (TRIGGER_DP * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        hideHeader.run();
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /** Ends the refresh (same as finishRefresh). */
    public void refreshComplete() {
        finishRefresh();
    }

    /** Ends the refresh: the header shows its complete text briefly, then hides. */
    public void finishRefresh() {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        ClassicRefreshView header = findHeader();
        if (header != null) {
            header.onComplete();
            removeCallbacks(hideHeader);
            postDelayed(hideHeader, 300);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!refreshing) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downY = ev.getY();
            } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE
                    && ev.getY() - downY > touchSlop && !contentCanScrollUp()) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing) {
            return super.onTouchEvent(ev);
        }
        ClassicRefreshView header = findHeader();
        float pulled = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (header != null && pulled > 0) {
                    removeCallbacks(hideHeader);
                    // The stub only shows the header and changes its text as the finger moves. The
                    // library instead moves the header and the content down with the pull, which
                    // this stub never does.
                    header.setVisibility(VISIBLE);
                    header.onPull(pulled >= triggerDistance);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (pulled >= triggerDistance) {
                    startRefresh();
                } else {
                    hideHeader.run();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                hideHeader.run();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void startRefresh() {
        refreshing = true;
        ClassicRefreshView header = findHeader();
        if (header != null) {
            removeCallbacks(hideHeader);
            header.setVisibility(VISIBLE);
            header.onRefreshing();
        }
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    private ClassicRefreshView findHeader() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ClassicRefreshView) {
                return (ClassicRefreshView) getChildAt(i);
            }
        }
        return null;
    }

    private boolean contentCanScrollUp() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof ClassicRefreshView) && child.canScrollVertically(-1)) {
                return true;
            }
        }
        return false;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
