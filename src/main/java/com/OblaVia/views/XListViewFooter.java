/*
 * Pulling up grows the bottom margin of the inner content, and releasing animates it back to zero
 * through setBottomMargin. setState picks between a hint text and a progress bar, while hide and
 * show fold the content to zero height and unfold it.
 */
package com.OblaVia.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.OblaVia.R;

/**
 * Load-more footer of XListView and XExpandableListView; pulling up raises its bottom margin.
 */
class XListViewFooter extends LinearLayout {
	static final int STATE_NORMAL = 0;
	static final int STATE_READY = 1;
	static final int STATE_LOADING = 2;

	private View contentView;
	private View progressBar;
	private TextView hintView;

	XListViewFooter(Context context) {
		super(context);
		LinearLayout moreView = (LinearLayout) View.inflate(context, R.layout.xlistview_footer, null);
		addView(moreView);
		moreView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));

		contentView = moreView.findViewById(R.id.xlistview_footer_content);
		progressBar = moreView.findViewById(R.id.xlistview_footer_progressbar);
		hintView = (TextView) moreView.findViewById(R.id.xlistview_footer_hint_textview);
		hintView.setText(R.string.xlistview_footer_hint_normal);
	}

	/**
	 * Both views are hidden first so that each state shows exactly one of them; any value other
	 * than READY or LOADING shows the normal hint.
	 */
	void setState(int state) {
		hintView.setVisibility(View.INVISIBLE);
		progressBar.setVisibility(View.INVISIBLE);
		if (state == STATE_READY) {
			hintView.setVisibility(View.VISIBLE);
			hintView.setText(R.string.xlistview_footer_hint_ready);
		} else if (state == STATE_LOADING) {
			progressBar.setVisibility(View.VISIBLE);
		} else {
			hintView.setVisibility(View.VISIBLE);
			hintView.setText(R.string.xlistview_footer_hint_normal);
		}
	}

	/**
	 * Negative heights are dropped, so the margin never goes below 0 even when a drag overshoots,
	 * e.g. margin 10 plus a delta of -20.
	 */
	void setBottomMargin(int height) {
		if (height < 0)
			return;
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentView.getLayoutParams();
		lp.bottomMargin = height;
		contentView.setLayoutParams(lp);
	}

	int getBottomMargin() {
		return ((LinearLayout.LayoutParams) contentView.getLayoutParams()).bottomMargin;
	}

	/** Collapses the footer so that a list without load-more shows nothing below its rows. */
	void hide() {
		// Only the height changes; any bottom margin left from a pull is kept.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentView.getLayoutParams();
		lp.height = 0;
		contentView.setLayoutParams(lp);
	}

	void show() {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentView.getLayoutParams();
		lp.height = LayoutParams.WRAP_CONTENT;
		contentView.setLayoutParams(lp);
	}
}
