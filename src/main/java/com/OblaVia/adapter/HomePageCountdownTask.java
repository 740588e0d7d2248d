/*
 * Runs on the Timer's thread and posts adapter.timeGroups to adapter.uiHandler in a newly obtained
 * Message. HomePageCountdownHandler then updates the views on the handler's looper.
 */
package com.OblaVia.adapter;

import android.os.Message;

/**
 * BasketballMatchAdapter 的倒计时定时任务。
 */
class HomePageCountdownTask extends java.util.TimerTask {

    // 宿主 Adapter 引用
    final BasketballMatchAdapter adapter;

    HomePageCountdownTask(BasketballMatchAdapter item) {
        this.adapter = item;
    }

    @Override
    public void run() {
        // 需要做的事:发送消息
        adapter.message = Message.obtain();
        adapter.message.obj = adapter.timeGroups;
        adapter.uiHandler.sendMessage(adapter.message);
    }
}
