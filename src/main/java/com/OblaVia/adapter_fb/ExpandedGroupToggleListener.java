/*
 * Flips the adapter's expanded-group flag and the button's selected state, then rebuilds the
 * lists. Switching it on clears the main, sub and extra group flags, so the expanded view never
 * combines with them.
 */
package com.OblaVia.adapter_fb;

import android.view.View;

class ExpandedGroupToggleListener implements View.OnClickListener {
	final FbMatchListAdapter adapter;

	ExpandedGroupToggleListener(FbMatchListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(final View v) {
		v.setSelected(!v.isSelected());
		this.adapter.showExpandedGroup = !this.adapter.showExpandedGroup;
		if (this.adapter.showExpandedGroup) {
			this.adapter.showMainGroup = false;
			this.adapter.showSubGroups = false;
			this.adapter.showExtraGroup = false;
		}
		this.adapter.refreshLists();
	}
}
