/*
 * Closes the dialog it was given, then ends the second recovery step with result code 130 and an
 * empty Intent, so the activity that started it for a result receives that code.
 */
package com.OblaVia.ui.registerAndLogin;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class FindPassword2DialogListener implements View.OnClickListener {
    final FindPassword2Activity activity;

    private final Dialog dialog;

    FindPassword2DialogListener(FindPassword2Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent it = new Intent();
        activity.setResult(130, it);
        activity.finish();
    }
}
