package com.OblaVia.ui;

import android.view.View;

import com.norvivel.core.util.AppUtil;

/**
 * OK of the basketball list screen's update dialog: opens the new version's download address in the browser.
 */
class BkUpdateConfirmListener implements View.OnClickListener {

    final BkHomePageActivity activity;

    BkUpdateConfirmListener(BkHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtil.openUrlInBrowser(activity.updateInfo.downloadUrl, activity);
    }
}
