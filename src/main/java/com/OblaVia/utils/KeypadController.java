package com.OblaVia.utils;

import android.content.Context;
import android.widget.TextView;

import com.OblaVia.Application;

/**
 * Prepares the betting keypad for a bet: shows the chips the stake is taken from. A normal bet
 * uses the account's points, a race bet the chips the user holds in that race.
 */
public class KeypadController {
	private final TextView scoreView;

	public KeypadController(Context context, TextView scoreView) {
		this.scoreView = scoreView;
	}

	/** A normal bet: the account's points are shown. */
	public void reset() {
		showChips(Application.getInstance().selectedType);
	}

	/** A race bet on playCode, with input typed so far: the race chips are shown. */
	public void setPlay(String playCode, String input) {
		showChips(Application.getInstance().selectedSport);
	}

	private void showChips(String chips) {
		if (Double.parseDouble(chips) == 0) {
			scoreView.setText("0");
		} else {
			scoreView.setText(chips);
		}
	}
}
