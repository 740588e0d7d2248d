/*
 * Runs on the Timer's thread and posts adapter.sections to adapter.clockHandler in a newly
 * obtained Message, so ResultListCountdownHandler updates the clocks on the handler's looper.
 */
package com.OblaVia.adapter;

import android.os.Message;

/**
 * MatchListAdapter 的倒计时定时任务。
 */
class ResultListCountdownTask extends java.util.TimerTask {

    // 宿主 Adapter 引用
    final MatchListAdapter adapter;

    ResultListCountdownTask(MatchListAdapter item) {
        this.adapter = item;
    }

    @Override
    public void run() {
        // 需要做的事:发送消息
        adapter.clockMessage = Message.obtain();
        adapter.clockMessage.obj = adapter.sections;
        adapter.clockHandler.sendMessage(adapter.clockMessage);
    }
}
