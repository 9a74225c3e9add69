/*
 * ViewPager that coordinates touch handling with the scrolling containers around it. On
 * ACTION_DOWN it records the raw start point and asks its ancestors not to intercept. On
 * ACTION_MOVE it compares the travel on each axis. It lets the grandparent and those above
 * intercept again for vertical drags, and for horizontal drags past the first or last page. Every
 * event then goes through the normal ViewPager dispatch.
 */
package com.tortenex.collegeinfo.mvp.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ChildViewPager extends ViewPager {

    private int startX;
    private int startY;

    public ChildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildViewPager(Context context) {
        super(context);
    }

    //调用时机：(1)事件到达当前控件 (2)事件到达子控件---viewpager没有子控件
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //请求父层视图不要拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);
                //获取起点
                startX = (int)ev.getRawX();
                startY = (int)ev.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                //获取结果点
                int endX = (int)ev.getRawX();
                // Travel is compared on raw screen coordinates. Ties go to the vertical branch, so
                // dx 20 with dy 20, or no movement at all, releases the grandparent.
                int endY = (int)ev.getRawY();
                //判断坐标点的绝对值关系---水平滑动
                if (Math.abs(endX - startX) > Math.abs(endY - startY)) {

                    //向左滑:向 → 移动,寻找左边的数据,起点x < 终点x
                    if (endX > startX) {
                        //如果是左边第一个，自己处理，容器处理
                        int currentItem = this.getCurrentItem();
                        if (currentItem == 0) {

                            // Only the grandparent and those above are released; the direct parent
                            // keeps the disallow flag set on ACTION_DOWN.
                            getParent().getParent().requestDisallowInterceptTouchEvent(false); //不要请求所有父层视图不要拦截事件
                        }
                    } else {
                        int currentItem = this.getCurrentItem();
                        // An adapter must be set here. With 5 pages, a leftward drag on page 4
                        // releases the grandparent.
                        int totcalCount = this.getAdapter().getCount();
                        if (currentItem == totcalCount - 1) {

                            getParent().getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                } else {
                    //垂直方向滑动
                    getParent().getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return super.dispatchTouchEvent(ev); //super的作用事件往子传递,考虑viewpager中是否还有子view
    }

}
