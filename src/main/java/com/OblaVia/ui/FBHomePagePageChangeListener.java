/*
 * Reacts when the FB home page ViewPager settles on a tab. It records analytics events for leaving
 * the previous tab, makes the new tab current, reloads it, refreshes the tabs and cart count, and
 * switches the shared betting adapter. All state lives on the activity, and currentTab is read
 * first to learn which tab is being left, then overwritten. The scroll callbacks are empty, so
 * only onPageSelected does work.
 */
package com.OblaVia.ui;

import android.support.v4.view.ViewPager;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.utils.BettingDialogs;

/**
 * Holds only a back-reference to the activity; currentTab, selectedIds and the adapters it uses
 * all belong to the activity.
 */
class FBHomePagePageChangeListener implements ViewPager.OnPageChangeListener {

    final FBHomePageActivity activity;

    FBHomePagePageChangeListener(FBHomePageActivity activity) {
        this.activity = activity;
    }

    /**
     * Scroll state and offset changes are ignored; the listener acts only once a tab is selected.
     */
    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int index) {
        // Selections are dropped only on a real tab change; selecting index 1 while currentTab is
        // already 1 keeps selectedIds intact.
        if (index != activity.currentTab) {
            activity.selectedIds.clear();
        }
        // report the switch from the previous tab, then load the new one
        switch (index) {
            // Tabs are numbered 0 to 3; any other index matches no case and changes nothing beyond
            // the selection clear above.
            case 0:
                // The inner switch has no case for the tab being entered, so reselecting tab 0
                // reports no events, while leaving tab 1, 2 or 3 reports three events.
                switch (activity.currentTab) {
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
                // currentTab is assigned only after the inner switch, because that switch needs
                // the old value to know which tab was left.
                activity.currentTab = 0;
                activity.requestData(0);
                activity.refreshTabs();
                activity.requestCartCount("");
                // The static BettingDialogs.adapter now points at this tab's adapter, so it
                // follows whichever of tabs 0, 1 and 2 was selected last.
                BettingDialogs.adapter = activity.beforeMatchAdapter;
                break;
            // Tab 1 follows the same sequence: report the tab left, set currentTab, reload,
            // refresh tabs and cart count, then swap the adapter.
            case 1:
                switch (activity.currentTab) {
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
                // Set only after the events above, since they depend on the old currentTab value.
                activity.currentTab = 1;
                activity.requestData(1);
                activity.refreshTabs();
                activity.requestCartCount("");
                // rollBallAdapter becomes the shared betting adapter while tab 1 is shown.
                BettingDialogs.adapter = activity.rollBallAdapter;
                break;
            // Tab 2 follows the same steps as tabs 0 and 1, except that the order of two calls
            // differs.
            case 2:
                switch (activity.currentTab) {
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
                activity.currentTab = 2;
                activity.requestData(2);
                // Here the cart count is requested before refreshTabs, the reverse of tabs 0 and
                // 1.
                activity.requestCartCount("");
                activity.refreshTabs();
                // raceBallAdapter becomes the shared betting adapter while tab 2 is shown.
                BettingDialogs.adapter = activity.raceBallAdapter;
                break;
            // Tab 3 reports the tab left and reloads like the others, but touches no adapter.
            case 3:
                switch (activity.currentTab) {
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
                // No BettingDialogs.adapter is set for tab 3, so the adapter from the previous tab
                // stays in place; after moving from tab 0 to 3 it is still beforeMatchAdapter.
                activity.currentTab = 3;
                activity.requestData(3);
                activity.requestCartCount("");
                activity.refreshTabs();
                break;
        }
    }
}
