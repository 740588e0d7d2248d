/*
 * The header's visible height is the height in the container's layout params. It starts at 0,
 * grows as the list is dragged, and is animated back when released. The lists compare that height
 * with the content height to choose between the normal, ready and refreshing states. setState then
 * swaps the arrow animation, the hint text and the progress bar, and the current state is
 * remembered so that transitions can tell where they came from.
 */
package com.OblaVia.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.OblaVia.R;

/**
 * Pull-to-refresh header of XListView and XExpandableListView; its visible height grows with the
 * pull and its arrow, hint and progress bar follow the state.
 */
class XListViewHeader extends LinearLayout {
	static final int STATE_NORMAL = 0;
	static final int STATE_READY = 1;
	static final int STATE_REFRESHING = 2;
	private static final int ROTATE_ANIM_DURATION = 180;

	private LinearLayout container;
	View content;
	private ImageView arrowImageView;
	private ProgressBar progressBar;
	private TextView hintTextView;
	private TextView timeTextView;
	private int state = STATE_NORMAL;
	private Animation rotateUpAnim;
	private Animation rotateDownAnim;

	XListViewHeader(Context context) {
		super(context);
		// the header starts fully hidden: height 0
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
		container = (LinearLayout) View.inflate(context, R.layout.xlistview_header, null);
		addView(container, lp);
		// Keeps the inner container at the bottom edge, so a partly shown header reveals its
		// bottom part first.
		setGravity(Gravity.BOTTOM);

		content = container.findViewById(R.id.xlistview_header_content);
		arrowImageView = (ImageView) container.findViewById(R.id.xlistview_header_arrow);
		arrowImageView.setImageResource(R.drawable.xlistview_arrow);
		hintTextView = (TextView) container.findViewById(R.id.xlistview_header_hint_textview);
		hintTextView.setText(R.string.xlistview_header_hint_normal);
		timeTextView = (TextView) container.findViewById(R.id.xlistview_header_time);
		progressBar = (ProgressBar) container.findViewById(R.id.xlistview_header_progressbar);

		// fillAfter keeps the arrow turned after the animation ends; rotateDownAnim undoes the
		// half turn.
		rotateUpAnim = new RotateAnimation(0.0f, -180.0f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		rotateUpAnim.setDuration(ROTATE_ANIM_DURATION);
		rotateUpAnim.setFillAfter(true);
		rotateDownAnim = new RotateAnimation(-180.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		rotateDownAnim.setDuration(ROTATE_ANIM_DURATION);
		rotateDownAnim.setFillAfter(true);
	}

	void setState(int newState) {
		// The lists call setState on every move event, so repeats return here and a running
		// animation is not restarted.
		if (newState == state)
			return;

		// Refreshing shows only the progress bar; every other state shows only the arrow.
		if (newState == STATE_REFRESHING) {
			arrowImageView.clearAnimation();
			arrowImageView.setVisibility(View.INVISIBLE);
			progressBar.setVisibility(View.VISIBLE);
		} else {
			arrowImageView.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.INVISIBLE);
		}

		switch (newState) {
		case STATE_NORMAL:
			// The arrow is turned back only when leaving READY; after REFRESHING any leftover
			// rotation is simply cleared.
			if (state == STATE_READY)
				arrowImageView.startAnimation(rotateDownAnim);
			if (state == STATE_REFRESHING)
				arrowImageView.clearAnimation();
			hintTextView.setText(R.string.xlistview_header_hint_normal);
			break;
		case STATE_READY:
			if (state != STATE_READY) {
				arrowImageView.clearAnimation();
				arrowImageView.startAnimation(rotateUpAnim);
				hintTextView.setText(R.string.xlistview_header_hint_ready);
			}
			break;
		case STATE_REFRESHING:
			hintTextView.setText(R.string.xlistview_header_hint_loading);
			break;
		default:
			break;
		}
		state = newState;
	}

	int getState() {
		return state;
	}

	/**
	 * A drag back upward can make the sum negative, e.g. visible height 5 plus delta -12; it is
	 * clamped to 0.
	 */
	void setVisibleHeight(int height) {
		if (height < 0)
			height = 0;
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) container.getLayoutParams();
		lp.height = height;
		container.setLayoutParams(lp);
	}

	int getVisibleHeight() {
		// Returns the height last set in the layout params, not a measured height.
		return container.getLayoutParams().height;
	}

	void setRefreshTime(String time) {
		// The given time is appended to the label string unchanged.
		timeTextView.setText(getContext().getString(R.string.xlistview_header_last_time) + time);
	}
}
