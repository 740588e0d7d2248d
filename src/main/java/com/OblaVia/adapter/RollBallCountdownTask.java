/*
 * Runs on the Timer's thread and posts adapter.restInfos to adapter.handler in a newly obtained
 * Message, so RollBallCountdownHandler updates the views on the handler's looper.
 */
package com.OblaVia.adapter;

import android.os.Message;

/**
 * RollBallListAdapter 的倒计时定时任务。
 */
class RollBallCountdownTask extends java.util.TimerTask {

    // 宿主 Adapter 引用
    final RollBallListAdapter adapter;

    RollBallCountdownTask(RollBallListAdapter item) {
        this.adapter = item;
    }

    @Override
    public void run() {
        // 需要做的事:发送消息
        adapter.message = Message.obtain();
        adapter.message.obj = adapter.restInfos;
        adapter.handler.sendMessage(adapter.message);
    }
}
