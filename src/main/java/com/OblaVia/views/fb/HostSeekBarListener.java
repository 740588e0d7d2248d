/*
 * Mirrors the guest listener for the host bar. Each progress change stores the raw value in
 * hostBarValue. Releasing the bar turns that value into hostIndex through getLevel, hands it to
 * setBarProgress with this bar, and refreshes the score.
 */
package com.OblaVia.views.fb;

import android.widget.SeekBar;

class HostSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final PlayTypeCommonFTBFLinearLayout layout;

	HostSeekBarListener(final PlayTypeCommonFTBFLinearLayout layout) {
		this.layout = layout;
	}

	public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
		// setProgress runs this listener again with the new value.
		if (progress < 5) {
			seekbar.setProgress(5);
			this.layout.hostBarValue = 5;
		}
		if (progress > 105) {
			seekbar.setProgress(105);
			this.layout.hostBarValue = 105;
		}
		this.layout.hostBarValue = progress;
	}

	public void onStartTrackingTouch(SeekBar seekbar) {
	}

	public void onStopTrackingTouch(SeekBar seekbar) {
		this.layout.hostIndex = this.layout.getLevel(this.layout.hostBarValue);
		this.layout.setBarProgress(this.layout.hostIndex, seekbar);
		this.layout.updateScore();
	}
}
