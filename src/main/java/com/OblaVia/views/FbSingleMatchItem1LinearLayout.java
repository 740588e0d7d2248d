/*
 * Inflates the live single-match header row into itself, paints it white and looks up its league,
 * score, team, state, time and added-time views. Each view is then also stored under a second
 * field name, so code written against either naming reaches the same widgets. All three
 * constructors perform this full setup through initViews.
 */
package com.OblaVia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.OblaVia.R;

public class FbSingleMatchItem1LinearLayout extends LinearLayout {
	public TextView state, league, hostName, guestName, score, restTime,sectionName;
	public TextView hostState, guestState;
	public ImageView hostIcon, guestIcon, addTimeBackground, addTimeIcon;
	/** The same views under the names adapter_fb.MatchListAdapter uses. */
	public TextView hostNameText, guestNameText, leagueText, scoreText, statusText, timeText;
	public TextView hostStateText, guestStateText;
	/**
	 * liveIconView and liveTextView are both ImageViews; initViews points them at addTimeIcon and
	 * addTimeBackground respectively.
	 */
	public ImageView hostIconView, guestIconView, liveIconView, liveTextView;

	public FbSingleMatchItem1LinearLayout(Context ctx, AttributeSet attrs,
			int defStyle) {
		super(ctx, attrs, defStyle);
		initViews(ctx);
	}

	public FbSingleMatchItem1LinearLayout(Context ctx, AttributeSet attrs) {
		super(ctx, attrs);
		initViews(ctx);
	}

	public FbSingleMatchItem1LinearLayout(Context ctx) {
		super(ctx);
		initViews(ctx);
	}

	private void initViews(Context ctx) {
		View view = View.inflate(ctx, R.layout.fb_single_match_item1, this);
		// View.inflate with this as the root returns this layout, so the white background is
		// painted on the whole row.
		view.setBackgroundColor(0xffffffff);

		league = (TextView) view.findViewById(R.id.single_match_leagueS);
		score = (TextView) view.findViewById(R.id.single_match_score);
		guestIcon = (ImageView) view.findViewById(R.id.single_match_guest_icon);
		hostIcon = (ImageView) view.findViewById(R.id.single_match_host_icon);

		state = (TextView) view.findViewById(R.id.single_match_state);
		sectionName = (TextView) view.findViewById(R.id.single_match_sectionName);
		hostName = (TextView) view.findViewById(R.id.single_match_hostName);
		guestName = (TextView) view.findViewById(R.id.single_match_guestName);
		restTime = (TextView) view.findViewById(R.id.single_match_restTime);

		hostState = (TextView) view.findViewById(R.id.hostState);
		guestState = (TextView) view.findViewById(R.id.guestState);
		addTimeBackground = (ImageView) view
				.findViewById(R.id.addTimeBackground);
		addTimeIcon = (ImageView) view.findViewById(R.id.addTimeIcon);

		// The aliases copy references, so they have to be assigned after the findViewById calls
		// above; assigned earlier, they would all hold null. Setting text through either name
		// changes the same widget.
		hostNameText = hostName;
		guestNameText = guestName;
		leagueText = league;
		scoreText = score;
		statusText = state;
		timeText = restTime;
		hostStateText = hostState;
		guestStateText = guestState;
		hostIconView = hostIcon;
		guestIconView = guestIcon;
		liveIconView = addTimeIcon;
		liveTextView = addTimeBackground;
	}

}
