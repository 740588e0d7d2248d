/*
 * Shows one match summary row: league, remaining time, week, state, both team names and icons, and
 * a right-hand text, all exposed as public views for callers to fill. setCompact switches between
 * a reduced and a full presentation of that row.
 */
package com.OblaVia.views.fb;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.OblaVia.R;

/**
 * 单个比赛概况显示
 */
public class FbBeforeSingleMatchItem1LinearLayout extends LinearLayout {

	public ImageView guestIcon;
	public ImageView hostIcon;
	public TextView league;
	public TextView restTime;
	public TextView state;
	public TextView guestName;
	public TextView hostName;
	public TextView week;
	public TextView rightText;

	public FbBeforeSingleMatchItem1LinearLayout(Context context,
			AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	public FbBeforeSingleMatchItem1LinearLayout(Context context,
			AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public FbBeforeSingleMatchItem1LinearLayout(Context context) {
		super(context);
		initViews(context);
	}

	private void initViews(Context context) {
		View view = View.inflate(context,
				R.layout.fb_before_match_single_display_item, this);
		// With a non-null root, inflate attaches the layout and returns the root, so view is this
		// layout and the whole row gets the background.
		view.setBackgroundColor(Color.WHITE);
		league = (TextView) view.findViewById(R.id.leagueS);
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
	 * Compact mode hides week, right text and state, and enlarges restTime to 22 (single-argument
	 * setTextSize uses sp). The other branch shows week and right text again at size 14 but does
	 * not change state's visibility.
	 */
	public void setCompact(boolean flag) {
		if (flag) {
			week.setVisibility(View.GONE);
			rightText.setVisibility(View.GONE);
			restTime.setTextSize(22);
			state.setVisibility(View.GONE);
		} else {
			week.setVisibility(View.VISIBLE);
			rightText.setVisibility(View.VISIBLE);
			restTime.setTextSize(14);
		}
	}

}
