/*
 * Inflates a single-match row layout into itself and keeps its text and icon views in public
 * fields for callers to fill in. All three constructors run the same lookup in initViews.
 * setSimpleMode then switches between a compact display with a larger countdown and the full
 * display.
 */
package com.OblaVia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.OblaVia.R;

public class BeforeSingleMatchItem1LinearLayout extends LinearLayout {
	public TextView state, leagueText, hostName, guestName, restTime,week,rightText;
	public ImageView hostIcon, guestIcon;

	public BeforeSingleMatchItem1LinearLayout(Context ctx, AttributeSet attrs,
			int defStyle) {
		super(ctx, attrs, defStyle);
		initViews(ctx);
	}

	public BeforeSingleMatchItem1LinearLayout(Context ctx, AttributeSet attrs) {
		super(ctx, attrs);
		initViews(ctx);
	}

	public BeforeSingleMatchItem1LinearLayout(Context ctx) {
		super(ctx);
		initViews(ctx);
	}

	private void initViews(Context ctx) {
		// With this layout as the root, View.inflate attaches the inflated views to it and returns
		// this layout, so the white background below covers the whole row.
		View view = View.inflate(ctx, R.layout.before_match_single_display_item, this);
		view.setBackgroundColor(0xffffffff);

		leagueText = (TextView) view.findViewById(R.id.leagueS);
		restTime = (TextView) view.findViewById(R.id.restTime);
		week = (TextView) view.findViewById(R.id.week);

		guestIcon = (ImageView) view.findViewById(R.id.guestIcon);
		hostIcon = (ImageView) view.findViewById(R.id.hostIcon);

		state = (TextView) view.findViewById(R.id.state);
		hostName = (TextView) view.findViewById(R.id.hostName);
		guestName = (TextView) view.findViewById(R.id.guestName);
		rightText = (TextView) view.findViewById(R.id.right_text);
	}

	/**
	 * Passing false shows week, rightText and state again after simple mode.
	 */
	public void setSimpleMode(boolean bol) {
		if (bol) {
			week.setVisibility(View.GONE);
			rightText.setVisibility(View.GONE);
			// GONE rather than INVISIBLE frees the space of the three hidden views, and
			// setTextSize(float) works in scaled pixels, so restTime grows from 14 to 22 sp.
			restTime.setTextSize(22);
			state.setVisibility(View.GONE);
		} else {
			week.setVisibility(View.VISIBLE);
			rightText.setVisibility(View.VISIBLE);
			restTime.setTextSize(14);
			state.setVisibility(View.VISIBLE);
		}
	}

}
