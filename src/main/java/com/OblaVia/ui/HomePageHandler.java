package com.OblaVia.ui;

import android.os.Handler;
import android.os.Message;

class HomePageHandler extends Handler {

    final HomePageActivity activity;

    HomePageHandler(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // periodic refresh of the current tab
                activity.requestData(activity.currentTab);
                activity.requestData(3);
                break;
            case 2:
                // show the update dialog when update content is available
                if (activity.updateInfo.content != null)
                    activity.showUpdateDialog();
                break;
            default:
                break;
        }
    }
}
