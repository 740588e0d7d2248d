/*
 * Toggles one league's flag when its grid cell is tapped and repaints that cell through the
 * activity; it writes straight into the activity's shared selectedFlags array.
 */
package com.OblaVia.ui.select;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class SelectItemClickListener implements AdapterView.OnItemClickListener {
	final MatchForSelectActivity activity;

	SelectItemClickListener(MatchForSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// Only TextView cells are handled, which matches the cells LeagueAdapter builds.
		if (view instanceof TextView) {
			activity.selectedFlags[position] = !activity.selectedFlags[position];
			activity.updateItemBackground((TextView) view, position);
		}
	}
}
