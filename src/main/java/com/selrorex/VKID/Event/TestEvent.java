/*
 * EventBus subscriber whose handler, in ASYNC mode, runs on a background thread apart from the
 * posting and main threads, and reads each MessageEvent's type.
 */
package com.selrorex.VKID.Event;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TestEvent {

    private void test() {

    }


    //线程切换
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onMessageEvent(MessageEvent event) {
        event.getType();
    }

}
