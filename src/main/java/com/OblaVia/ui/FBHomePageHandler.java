/*
 * Handler that turns message codes into work on the FB home page activity: what 1 triggers a data
 * reload and what 2 may show the update dialog.
 */
package com.OblaVia.ui;

import android.os.Handler;
import android.os.Message;

class FBHomePageHandler extends Handler {

    final FBHomePageActivity activity;

    FBHomePageHandler(FBHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The timer task in this package posts what 1; other senders choose the code.
        switch (msg.what) {
            // The refresh always reloads tab 2, whatever tab is currently selected.
            case 1:
                // periodic refresh
                activity.requestData(2);
                break;
            case 2:
                // show the update dialog when update content is available
                if (activity.updateInfo.content != null)
                    activity.showUpdateDialog();
                break;
            // Any other what value is ignored.
            default:
                break;
        }
    }
}
