package com.OblaVia.views;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.OblaVia.R;

/**
 * Basketball match sub-header inflated from single_match_item2: team names and total scores, the
 * section score strip and the four play filter buttons. Its three callers name the same views
 * differently, so each view is reachable under each caller's name.
 */
public class SingleMatchItem2LinearLayout extends LinearLayout {
	public TextView homeNameView, awayNameView, homeScoreView, awayScoreView;
	public TextView homeNameText, awayNameText, homeScoreText, awayScoreText;
	public HorizonScollView horizonView, scoreScrollView;
	public Button wButton, hButton, sButton, rankButton;
	public Button winFilterView, homeFilterView, awayFilterView;
	public Button mainPlaysButton, halfTimePlaysButton, specialPlaysButton, resultsButton;

	public SingleMatchItem2LinearLayout(Context ctx) {
		super(ctx);
		View view = View.inflate(ctx, R.layout.single_match_item2, this);

		homeNameView = homeNameText = (TextView) view.findViewById(R.id.hostName);
		awayNameView = awayNameText = (TextView) view.findViewById(R.id.guestName);
		homeScoreView = homeScoreText = (TextView) view.findViewById(R.id.hostTotalScore);
		awayScoreView = awayScoreText = (TextView) view.findViewById(R.id.guestTotalScore);
		horizonView = scoreScrollView = (HorizonScollView) view.findViewById(R.id.scrollView);

		wButton = winFilterView = mainPlaysButton = (Button) view.findViewById(R.id.wholeMatch);
		hButton = homeFilterView = halfTimePlaysButton = (Button) view.findViewById(R.id.halfMatch);
		sButton = awayFilterView = specialPlaysButton = (Button) view.findViewById(R.id.currentSection);
		rankButton = resultsButton = (Button) view.findViewById(R.id.beforeMatch);
	}

	/**
	 * Past the first half: scrolls the section strip to its later sections, hiding the first
	 * ones.
	 */
	public void showExtraSections() {
		horizonView.postScroll();
	}

	public void hideSection() {
		showExtraSections();
	}
}
