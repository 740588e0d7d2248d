/*
 * The Runnable that showProgress posts to close the progress dialog 2000 ms after it appears.
 */
package com.OblaVia.ui.shoppingdetail;

class DismissDialogTask implements Runnable {
	final ShoppingDetailActivity activity;

	DismissDialogTask(ShoppingDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.hideProgress();
	}
}
