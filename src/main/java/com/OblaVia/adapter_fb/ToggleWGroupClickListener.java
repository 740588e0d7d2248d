/*
 * Flips showWGroup and the button's selected state, then rebuilds the lists. No other flag is
 * cleared, so this group can combine freely with the others.
 */
package com.OblaVia.adapter_fb;

import android.view.View;

class ToggleWGroupClickListener implements View.OnClickListener {
	final MatchListAdapter owner;

	ToggleWGroupClickListener(MatchListAdapter owner) {
		this.owner = owner;
	}

	public void onClick(View v) {
		v.setSelected(!v.isSelected());
		this.owner.showWGroup = !this.owner.showWGroup;
		this.owner.refreshLists();
	}
}
