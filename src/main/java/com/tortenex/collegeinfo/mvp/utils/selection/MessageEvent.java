package com.tortenex.collegeinfo.mvp.utils.selection;

import android.os.Bundle;

/**
 * 消息事件 item type: 2
 * type says what happened (4 login, 5 logout, 9 reload queue, ...); data carries its values.
 */

public class MessageEvent implements cn.droidlover.xdroidmvp.event.IBus.IEvent {
    private int type;
    private Bundle data;

    public MessageEvent(int type, Bundle data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Bundle getData() {
        return data;
    }

    @Override
    public int getTag() {
        return 2;
    }
}
