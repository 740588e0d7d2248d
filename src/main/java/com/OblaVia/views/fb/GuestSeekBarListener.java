/*
 * Handles the guest seek bar. While the bar is dragged, it records the raw progress on the shared
 * layout. On release, it maps that value to a level index, passes the index and this bar to
 * setBarProgress, then calls updateScore.
 */
package com.OblaVia.views.fb;

import android.widget.SeekBar;

class GuestSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final PlayTypeCommonFTBFLinearLayout layout;

	GuestSeekBarListener(final PlayTypeCommonFTBFLinearLayout layout) {
		this.layout = layout;
	}

	public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
		// setProgress runs this listener again with the new value.
		if (progress < 5) {
			seekbar.setProgress(5);
			this.layout.guestBarValue = 5;
		}
		if (progress > 105) {
			seekbar.setProgress(105);
			this.layout.guestBarValue = 105;
		}

		this.layout.guestBarValue = progress;
	}

	public void onStartTrackingTouch(SeekBar seekbar) {
	}

	public void onStopTrackingTouch(SeekBar seekbar) {
		this.layout.guestIndex = this.layout.getLevel(this.layout.guestBarValue);
		this.layout.setBarProgress(this.layout.guestIndex, seekbar);
		this.layout.updateScore();
	}
}
