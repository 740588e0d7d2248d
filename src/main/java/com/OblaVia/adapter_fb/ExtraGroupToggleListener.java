/*
 * Flips the extra-group flag and the button's selected state, then rebuilds the lists. Switching
 * it on clears only the expanded flag, so extra groups can show together with main and sub groups.
 */
package com.OblaVia.adapter_fb;

import android.view.View;

class ExtraGroupToggleListener implements View.OnClickListener {
	final FbMatchListAdapter adapter;

	ExtraGroupToggleListener(FbMatchListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(final View v) {
		v.setSelected(!v.isSelected());
		this.adapter.showExtraGroup = !this.adapter.showExtraGroup;
		if (this.adapter.showExtraGroup) {
			this.adapter.showExpandedGroup = false;
		}
		this.adapter.refreshLists();
	}
}
