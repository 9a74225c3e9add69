/*
 * Bus event carrying one enabled flag that starts true and has no setter; its tag 3 distinguishes
 * it from ChoiceItem's 4.
 */
package com.tortenex.collegeinfo.mvp.utils.selection;

/**
 * 单个开关Item item type: 3
 *
 */

public class SwitchItem implements cn.droidlover.xdroidmvp.event.IBus.IEvent {
    private boolean enabled;

    public SwitchItem() {
        this.enabled = true;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public int getTag() {
        return 3;
    }
}
