/*
 * Flips the sub-group flag and the button's selected state, then rebuilds the lists. Switching it
 * on clears only the expanded flag, so sub groups can show together with main and extra groups.
 */
package com.OblaVia.adapter_fb;

import android.view.View;

class SubGroupsToggleListener implements View.OnClickListener {
	final FbMatchListAdapter adapter;

	SubGroupsToggleListener(FbMatchListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(final View v) {
		v.setSelected(!v.isSelected());
		this.adapter.showSubGroups = !this.adapter.showSubGroups;
		if (this.adapter.showSubGroups) {
			this.adapter.showExpandedGroup = false;
		}
		this.adapter.refreshLists();
	}
}
