/*
 * Click listener that closes the one dialog handed to its constructor whenever the view it is
 * attached to is clicked.
 */
package com.OblaVia.ui;

import android.app.Dialog;
import android.view.View;

class FBDismissDialogClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so every click closes this same dialog instance.
     */
    private final Dialog dialog;

    final FBHomePageActivity activity;

    FBDismissDialogClickListener(FBHomePageActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
