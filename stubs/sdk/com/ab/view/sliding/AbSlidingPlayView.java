/*
 * Stand-in for the AndBase library's AbSlidingPlayView, written from the app's callers: a banner
 * pager. Views added with addView become its pages, removeAllViews removes the pages, c() starts
 * and d() stops the automatic sliding, a row of dots shows the current page, and page clicks and
 * page changes go to the listeners set on it.
 */
package com.ab.view.sliding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ab.view.listener.AbOnScrollListener;
import com.ab.view.listener.c;

import java.util.ArrayList;

public class AbSlidingPlayView extends LinearLayout {

	/** Time a page stays before the next one slides in, in milliseconds. */
	private static final int PLAY_INTERVAL = 5000;

	private final ArrayList<View> pages = new ArrayList<View>();
	private ViewPager viewPager;
	private LinearLayout pageLine;
	private PlayAdapter adapter;
	private c itemClickListener;
	private AbOnScrollListener scrolledListener;

	private final Runnable playRunnable = new Runnable() {
		@Override
		public void run() {
			if (pages.size() > 1) {
				viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size(), true);
			}
			postDelayed(this, PLAY_INTERVAL);
		}
	};

	private final View.OnClickListener pageClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (itemClickListener != null) {
				itemClickListener.a(pages.indexOf(v));
			}
		}
	};

	public AbSlidingPlayView(Context context) {
		super(context);
		init(context);
	}

	public AbSlidingPlayView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		FrameLayout frame = new FrameLayout(context);
		viewPager = new ViewPager(context);
		adapter = new PlayAdapter();
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(new PageChangeListener());
		frame.addView(viewPager, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		pageLine = new LinearLayout(context);
		pageLine.setOrientation(LinearLayout.HORIZONTAL);
		int padding = dip(5);
		pageLine.setPadding(padding, padding, padding, padding);
		frame.addView(pageLine, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

		super.addView(frame, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/** Adds a page. */
	@Override
	public void addView(View page) {
		page.setOnClickListener(pageClickListener);
		pages.add(page);
		adapter.notifyDataSetChanged();
		refreshPageLine();
	}

	/** Removes all pages. */
	@Override
	public void removeAllViews() {
		pages.clear();
		adapter.notifyDataSetChanged();
		refreshPageLine();
	}

	/** Starts sliding to the next page every few seconds. */
	public void c() {
		removeCallbacks(playRunnable);
		postDelayed(playRunnable, PLAY_INTERVAL);
	}

	/** Stops the automatic sliding. */
	public void d() {
		removeCallbacks(playRunnable);
	}

	/** Places the page dots: Gravity.LEFT, Gravity.CENTER_HORIZONTAL or Gravity.RIGHT. */
	public void setPageLineHorizontalGravity(int gravity) {
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) pageLine.getLayoutParams();
		params.gravity = Gravity.BOTTOM | gravity;
		pageLine.setLayoutParams(params);
	}

	public void setOnPageScrolledListener(AbOnScrollListener listener) {
		scrolledListener = listener;
	}

	public void setOnItemClickListener(c listener) {
		itemClickListener = listener;
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(playRunnable);
		super.onDetachedFromWindow();
	}

	private void refreshPageLine() {
		pageLine.removeAllViews();
		int size = dip(6);
		for (int k = 0; k < pages.size(); k++) {
			View dot = new View(getContext());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
			params.setMargins(size / 2, 0, size / 2, 0);
			pageLine.addView(dot, params);
		}
		selectDot(viewPager.getCurrentItem());
	}

	private void selectDot(int position) {
		for (int k = 0; k < pageLine.getChildCount(); k++) {
			GradientDrawable shape = new GradientDrawable();
			shape.setShape(GradientDrawable.OVAL);
			shape.setColor(k == position ? Color.WHITE : Color.GRAY);
			pageLine.getChildAt(k).setBackgroundDrawable(shape);
		}
	}

	private int dip(int value) {
		return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
	}

	private class PageChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			selectDot(position);
			if (scrolledListener != null) {
				scrolledListener.onScroll(position);
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	}

	private class PlayAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return pages.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View page = pages.get(position);
			container.addView(page);
			return page;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public int getItemPosition(Object object) {
			return POSITION_NONE;
		}
	}
}
