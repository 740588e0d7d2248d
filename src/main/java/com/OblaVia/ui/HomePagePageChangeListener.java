/*
 * Keeps HomePageActivity in step with the pager. When page 0 or 1 is selected, it records
 * currentTab, points BettingDialogs.adapter at that page's adapter, refetches that page's list and
 * the cart count, and then redraws the tab header.
 */
package com.OblaVia.ui;

import android.support.v4.view.ViewPager;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.utils.BettingDialogs;

class HomePagePageChangeListener implements ViewPager.OnPageChangeListener {

    final HomePageActivity activity;

    HomePagePageChangeListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {
    }

    @Override
    public void onPageSelected(int index) {
        switch (index) {
            case 0:
                EventReporter.addEvent(activity, Application.channelId, "", "", "");
                EventReporter.addEvent(activity, Application.channelId, "", "", "");
                EventReporter.addEvent(activity, Application.channelId, "", "", "");
                activity.currentTab = 0;
                BettingDialogs.adapter = activity.fbMatchAdapter;
                // Type 0 here, and type 1 for page 1, match what onResume requests for the same
                // tab.
                activity.requestData(0);
                activity.requestCartCount("");
                // updateTabUi runs last because it reads the currentTab set above. Index values
                // other than 0 and 1 change nothing.
                activity.updateTabUi();
                break;
            case 1:
                EventReporter.addEvent(activity, Application.channelId, "", "", "");
                EventReporter.addEvent(activity, Application.channelId, "", "", "");
                EventReporter.addEvent(activity, Application.channelId, "", "", "");
                activity.currentTab = 1;
                BettingDialogs.adapter = activity.bkMatchAdapter;
                activity.requestData(1);
                activity.requestCartCount("");
                activity.updateTabUi();
                break;
        }
    }
}
