/*
 * Reacts when the home page ViewPager settles on a page. It records analytics events for leaving
 * the previous page, makes the new page current, reloads it, refreshes the tab style and cart
 * count, and switches the shared betting adapter. All state lives on the activity, and currentPage
 * is read first to learn which page is being left, then overwritten. The scroll callbacks are
 * empty, so only onPageSelected does work.
 */
package com.OblaVia.ui;

import android.support.v4.view.ViewPager;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.utils.BettingDialogs;

/**
 * Holds only a back-reference to the activity; currentPage, selectedIds and the adapters it uses
 * all belong to the activity.
 */
class BkHomePagePageChangeListener implements ViewPager.OnPageChangeListener {

    final BkHomePageActivity activity;

    BkHomePagePageChangeListener(BkHomePageActivity activity) {
        this.activity = activity;
    }

    /**
     * Scroll state and offset changes are ignored; the listener acts only once a page is selected.
     */
    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int index) {
        // Selections are dropped only on a real page change; selecting index 2 while currentPage
        // is already 2 keeps selectedIds intact.
        if (index != activity.currentPage) {
            activity.selectedIds.clear();
        }
        // report the switch from the previous page, then load the new one
        switch (index) {
            // Pages are numbered 0 to 3; any other index matches no case and changes nothing
            // beyond the selection clear above.
            case 0:
                // The inner switch has no case for the page being entered, so reselecting page 0
                // reports no events, while leaving page 1, 2 or 3 reports three events.
                switch (activity.currentPage) {
                    case 1:
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        break;
                    case 2:
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        break;
                    case 3:
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        break;
                }
                // currentPage is assigned only after the inner switch, because that switch needs
                // the old value to know which page was left.
                activity.currentPage = 0;
                activity.requestData(0);
                activity.updateTabStyle();
                activity.requestCartCount("");
                // The static BettingDialogs.adapter now points at this page's adapter, so it
                // follows whichever of pages 0, 1 and 2 was selected last.
                BettingDialogs.adapter = activity.beforeMatchAdapter;
                break;
            // Page 1 follows the same sequence: report the page left, set currentPage, reload,
            // restyle tabs, refresh the cart count, then swap the adapter.
            case 1:
                switch (activity.currentPage) {
                    case 0:
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        break;
                    case 2:
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        break;
                    case 3:
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        break;
                }
                // Set only after the events above, since they depend on the old currentPage value.
                activity.currentPage = 1;
                activity.requestData(1);
                activity.updateTabStyle();
                activity.requestCartCount("");
                // rollBallAdapter becomes the shared betting adapter while page 1 is shown.
                BettingDialogs.adapter = activity.rollBallAdapter;
                break;
            // Page 2 follows the same steps as pages 0 and 1, except that the order of two calls
            // differs.
            case 2:
                switch (activity.currentPage) {
                    case 0:
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        break;
                    case 1:
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        break;
                    case 3:
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        break;
                }
                activity.currentPage = 2;
                activity.requestData(2);
                // Here the cart count is requested before the tab style update, the reverse of
                // pages 0 and 1.
                activity.requestCartCount("");
                activity.updateTabStyle();
                // raceBallAdapter becomes the shared betting adapter while page 2 is shown.
                BettingDialogs.adapter = activity.raceBallAdapter;
                break;
            // Page 3 reports the page left and reloads like the others, but touches no adapter.
            case 3:
                switch (activity.currentPage) {
                    case 0:
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        break;
                    case 1:
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        break;
                    case 2:
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        EventReporter.addEvent(activity,
                                Application.channelId, "", "", "");
                        break;
                }
                // No BettingDialogs.adapter is set for page 3, so the adapter from the previous
                // page stays in place; after moving from page 1 to 3 it is still rollBallAdapter.
                activity.currentPage = 3;
                activity.requestData(3);
                activity.requestCartCount("");
                activity.updateTabStyle();
                break;
        }
    }
}
