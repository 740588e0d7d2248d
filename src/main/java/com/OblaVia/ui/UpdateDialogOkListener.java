package com.OblaVia.ui;

import android.view.View;

import com.norvivel.core.util.AppUtil;

/**
 * OK of the football list screen's update dialog: opens the new version's download address in the browser.
 */
class UpdateDialogOkListener implements View.OnClickListener {

    final FBHomePageActivity activity;

    UpdateDialogOkListener(FBHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtil.openUrlInBrowser(activity.updateInfo.downloadUrl, activity);
    }
}
