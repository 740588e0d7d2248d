/*
 * Click listener that dismisses the dialog it was built with. The stored activity reference is not
 * read here.
 */
package com.OblaVia.ui;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {

    private final Dialog mDialog;
    final HomePageActivity activity;

    DialogDismissListener(HomePageActivity activity, Dialog mDialog) {
        this.activity = activity;
        this.mDialog = mDialog;
    }

    @Override
    public void onClick(View v) {
        mDialog.dismiss();
    }
}
