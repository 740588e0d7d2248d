/*
 * Callback that opens FBHomePageActivity, passing an extra named "index".
 */
package com.OblaVia.ui;

import android.content.Intent;

class OpenFBHomePageListener implements com.ab.view.listener.c {

    final HomePageActivity activity;

    OpenFBHomePageListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int index) {
        // The incoming index is not passed on; the extra is always 2, whatever value a receives.
        Intent intent = new Intent(activity, FBHomePageActivity.class);
        intent.putExtra("index", 2);
        activity.startActivity(intent);
    }
}
