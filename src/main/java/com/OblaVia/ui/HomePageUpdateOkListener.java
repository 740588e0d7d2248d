package com.OblaVia.ui;

import android.view.View;

import com.norvivel.core.util.AppUtil;

/**
 * OK of the update dialog: opens the new version's download address in the browser.
 */
class HomePageUpdateOkListener implements View.OnClickListener {

    final HomePageActivity activity;

    HomePageUpdateOkListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtil.openUrlInBrowser(activity.updateInfo.downloadUrl, activity);
    }
}
