/*
 * The Runnable that loadUrl posts 1000 ms after a load starts; it closes the progress dialog and
 * shows the web view that loadUrl hid.
 */
package com.OblaVia.ui.shoppingdetail;

import android.view.View;

class ShowWebViewTask implements Runnable {
	final ShoppingDetailActivity activity;

	ShowWebViewTask(ShoppingDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.hideProgress();
		activity.webView.setVisibility(View.VISIBLE);
	}
}
