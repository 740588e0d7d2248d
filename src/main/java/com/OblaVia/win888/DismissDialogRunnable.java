/*
 * Runnable that asks the activity to dismiss its progress dialog; showProgressDialog posts it one
 * second after showing.
 */
package com.OblaVia.win888;

class DismissDialogRunnable implements Runnable {
    final WIN888ProtocalActivity activity;

    DismissDialogRunnable(final WIN888ProtocalActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.dismissProgressDialog();
    }
}
