/*
 * Flips the main-group flag and the button's selected state, then rebuilds the lists. Switching it
 * on clears only the expanded flag, so main groups can show together with sub and extra groups.
 */
package com.OblaVia.adapter_fb;

import android.view.View;

class MainGroupToggleListener implements View.OnClickListener {
	final FbMatchListAdapter adapter;

	MainGroupToggleListener(FbMatchListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(final View v) {
		v.setSelected(!v.isSelected());
		this.adapter.showMainGroup = !this.adapter.showMainGroup;
		if (this.adapter.showMainGroup) {
			this.adapter.showExpandedGroup = false;
		}
		this.adapter.refreshLists();
	}
}
