package com.tortenex.collegeinfo.mvp.utils.selection;

import android.os.Bundle;

/**
 * 页面跳转事件 item type: 1
 * target is the page number MainActivity.showFragment opens; args become that page's arguments.
 */

public class BusEvent implements cn.droidlover.xdroidmvp.event.IBus.IEvent {
    private int target;
    private Bundle args;

    public BusEvent(int target, Bundle args) {
        this.target = target;
        this.args = args;
    }

    public int getTarget() {
        return target;
    }

    public Bundle getArgs() {
        return args;
    }

    @Override
    public int getTag() {
        return 1;
    }
}
