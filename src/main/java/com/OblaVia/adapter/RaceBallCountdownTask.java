/*
 * Runs on the Timer's thread and posts adapter.timeStates to adapter.handler in a newly obtained
 * Message, so RaceBallCountdownHandler can update the views on the handler's looper.
 */
package com.OblaVia.adapter;

import android.os.Message;

/**
 * RaceBallListAdapter 的倒计时定时任务。
 */
class RaceBallCountdownTask extends java.util.TimerTask {

    // 宿主 Adapter 引用
    final RaceBallListAdapter adapter;

    RaceBallCountdownTask(RaceBallListAdapter item) {
        this.adapter = item;
    }

    @Override
    public void run() {
        // 需要做的事:发送消息
        adapter.message = Message.obtain();
        adapter.message.obj = adapter.timeStates;
        adapter.handler.sendMessage(adapter.message);
    }
}
