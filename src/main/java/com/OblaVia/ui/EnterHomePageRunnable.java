/*
 * Runnable that opens HomePageActivity from FirstEnterInActivity and then finishes the latter, so
 * back navigation does not return to it.
 */
package com.OblaVia.ui;

import android.content.Intent;

class EnterHomePageRunnable implements Runnable {

    final FirstEnterInActivity activity;

    EnterHomePageRunnable(FirstEnterInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, HomePageActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
