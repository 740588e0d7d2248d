package com.OblaVia.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.OblaVia.R;

/**
 * Basketball live match header row inflated from single_match_item1: league, teams with logos,
 * score, period and the running clock. The callers name some views twice: leagueView is
 * matchTitleView, timeView is periodView, countdownView is clockView.
 */
public class SingleMatchItem1LinearLayout extends LinearLayout {
	public TextView homeNameView, awayNameView, scoreView;
	public TextView leagueView, timeView, countdownView;
	public TextView matchTitleView, periodView, clockView;
	public ImageView homeLogoView, awayLogoView;

	public SingleMatchItem1LinearLayout(Context ctx) {
		super(ctx);
		View view = View.inflate(ctx, R.layout.single_match_item1, this);
		view.setBackgroundColor(0xffffffff);

		leagueView = matchTitleView = (TextView) view.findViewById(R.id.single_match_leagueS);
		scoreView = (TextView) view.findViewById(R.id.single_match_score);
		homeLogoView = (ImageView) view.findViewById(R.id.single_match_host_icon);
		awayLogoView = (ImageView) view.findViewById(R.id.single_match_guest_icon);
		homeNameView = (TextView) view.findViewById(R.id.single_match_hostName);
		awayNameView = (TextView) view.findViewById(R.id.single_match_guestName);
		timeView = periodView = (TextView) view.findViewById(R.id.single_match_sectionName);
		countdownView = clockView = (TextView) view.findViewById(R.id.single_match_restTime);
	}
}
