/*
 * Shows the two team names, four market buttons and a horizontally scrolling strip of match events
 * built from an ItemList. initViews looks up the views, aliases several of them under second
 * names, sets the edge arrows to their starting state and attaches a touch listener to the scroll
 * view. addEventViews, which bindItemList only forwards to, turns each ItemDetail into a host or
 * guest entry and appends it to the strip. formatTime turns the item's millisecond title into a
 * minutes-and-seconds label.
 */
package com.OblaVia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.OblaVia.R;
import com.OblaVia.protocal.betting.model.ItemDetail;
import com.OblaVia.protocal.betting.model.ItemList;

public class FbSingleMatchItem2LinearLayout extends LinearLayout {
	//滚动条图标显示
	private static final int BOTH_IMG = 1;
	/**
	 * These three constants are the only actions setBarImageDisplay reacts to: 0 shows just the
	 * forward arrow, 1 shows both arrows and 2 shows just the back arrow. Any other value leaves
	 * both arrows unchanged.
	 */
	private static final int HEAD_IMG = 0;
	private static final int BACK_IMG = 2;
	public TextView hostName, guestName;
	public ImageView scrollBack, scrollForward;
	public HorizontalScrollView scrollView;
	public LinearLayout container;
	public Button wholeMatchButton,halfMatchButton,currentSectionButton,beforeMatchButton;
	/** The same views under the names adapter_fb.MatchListAdapter uses. */
	public TextView hostNameText, guestNameText;
	public Button wGroupButton, hGroupButton, sGroupButton, rankButton;

	public FbSingleMatchItem2LinearLayout(Context ctx, AttributeSet attrs, int defStyle) {
		super(ctx, attrs, defStyle);
		initViews(ctx);
	}
	public FbSingleMatchItem2LinearLayout(Context ctx, AttributeSet attrs) {
		super(ctx, attrs);
		initViews(ctx);
	}
	public FbSingleMatchItem2LinearLayout(Context ctx) {
		super(ctx);
		initViews(ctx);
	}
	private void initViews(Context ctx) {
		View view = View.inflate(ctx, R.layout.fb_single_match_item2, this);

		hostName = (TextView) view.findViewById(R.id.hostName);
		guestName = (TextView) view.findViewById(R.id.guestName);
		scrollView = (HorizontalScrollView) view.findViewById(R.id.fb_horizonScollView);
		container = (LinearLayout) view.findViewById(R.id.ll_container);
		
		wholeMatchButton=(Button) view.findViewById(R.id.wholeMatch);
		halfMatchButton=(Button) view.findViewById(R.id.halfMatch);
		currentSectionButton=(Button)view.findViewById(R.id.currentSection);
		beforeMatchButton=(Button)view.findViewById(R.id.beforeMatch);

		hostNameText = hostName;
		guestNameText = guestName;
		wGroupButton = wholeMatchButton;
		hGroupButton = halfMatchButton;
		sGroupButton = currentSectionButton;
		rankButton = beforeMatchButton;
		
		//滚动条两端图标位置显示 开始
		scrollBack = (ImageView)view.findViewById(R.id.scrollBack);
		scrollForward = (ImageView)view.findViewById(R.id.scrollForward);
		
		// The arrows must be looked up before this call, or setVisibility would run on null.
		// Starting with HEAD_IMG hides the back arrow while the strip sits at its left end.
		setBarImageDisplay(0);
		scrollView.setOnTouchListener(new ScrollTouchListener(this));
		//滚动条两端图标位置显示 结束
	}
	
	/**
	 * 事件滚动条，最左端和最右端的图片显示
	 * @param action
	 */
	final void setBarImageDisplay(int action){
		switch(action){
			case HEAD_IMG:
				scrollBack.setVisibility(View.INVISIBLE);
				scrollForward.setVisibility(View.VISIBLE);
				break;
			case BOTH_IMG:
				scrollBack.setVisibility(View.VISIBLE);
				scrollForward.setVisibility(View.VISIBLE);
				break;
			case BACK_IMG:
				scrollBack.setVisibility(View.VISIBLE);
				scrollForward.setVisibility(View.INVISIBLE);
				break;
			default:
				break;
		}
	}
	
	/**
	 * Same as addEventViews.
	 */
	public void bindItemList(Context context, ItemList list) {
		addEventViews(context, list);
	}

	public void addEventViews(final Context context, final ItemList list) {
		// A null list, null items or an empty list adds nothing and leaves the container as it
		// was.
		if(list==null||list.items==null||list.items.size()<=0) {
			return;
		}
		
		// The container is not cleared here, so each call appends its entries after any views
		// already in the strip.
		for (final ItemDetail item : list.items) {

			LinearLayout view = null;
			
			// Only value "1" selects a host entry; any other value, null included, produces a
			// guest entry.
			if ("1".equals(item.value)) {
				view = new FbLiveHostLinearLayout(context);
				// indexOf returns the first position equal to item. When that position is the last
				// index, the separator is hidden so the strip ends without a trailing line.
				if (list.items.indexOf(item) == list.items.size() - 1){
					((FbLiveHostLinearLayout) view).rightLine
							.setVisibility(View.INVISIBLE);
				}else{
					((FbLiveHostLinearLayout) view).rightLine
							.setVisibility(View.VISIBLE);
				}
				((FbLiveHostLinearLayout) view).timeView.setText(formatTime(item.title));
			
				// extra "1" to "4" each pick one of four event drawables; any other extra sets no
				// background. The guest branch below maps the same values to the same drawables.
				if ("1".equals(item.extra))
					((FbLiveHostLinearLayout) view).imageView
							.setBackgroundResource(R.drawable.fb_jinqiu_24);
				else if ("2".equals(item.extra))
					((FbLiveHostLinearLayout) view).imageView
							.setBackgroundResource(R.drawable.fb_dianqiu_24);
				else if ("3".equals(item.extra))
					((FbLiveHostLinearLayout) view).imageView
							.setBackgroundResource(R.drawable.fb_huangpai_24);
				else if ("4".equals(item.extra))
					((FbLiveHostLinearLayout) view).imageView
							.setBackgroundResource(R.drawable.fb_hongpai_24);
			
			} else {
				view = new FbLiveGuestLinearLayout(context);
				if (list.items.indexOf(item) == list.items.size() - 1)
					((FbLiveGuestLinearLayout) view).rightLine
							.setVisibility(View.INVISIBLE);
				else
					((FbLiveGuestLinearLayout) view).rightLine
							.setVisibility(View.VISIBLE);
				((FbLiveGuestLinearLayout) view).timeView.setText(formatTime(item.title));
				if ("1".equals(item.extra))
					((FbLiveGuestLinearLayout) view).imageView
							.setBackgroundResource(R.drawable.fb_jinqiu_24);
				else if ("2".equals(item.extra))
					((FbLiveGuestLinearLayout) view).imageView
							.setBackgroundResource(R.drawable.fb_dianqiu_24);
				else if ("3".equals(item.extra))
					((FbLiveGuestLinearLayout) view).imageView
							.setBackgroundResource(R.drawable.fb_huangpai_24);
				else if ("4".equals(item.extra))
					((FbLiveGuestLinearLayout) view).imageView
							.setBackgroundResource(R.drawable.fb_hongpai_24);
	
			}

			container.addView(view);
		}
	}
	
	/**
	 * Treats status as milliseconds: minutes are status / 60000, and seconds are the remainder
	 * divided by 1000. For example, "125000" gives 2 minutes and 5 seconds, shown as 02' 05''.
	 */
	private String formatTime(String status) {
		String TIME_FORMAT = "-";
		long minutes = 0, seconds = 0;
		try {
			minutes = Long.parseLong(status) / 60 / 1000;
			seconds = (Long.parseLong(status) % (60 * 1000)) / 1000;

			String minutesStr = String.valueOf(minutes);
			String secondsStr = String.valueOf(seconds);

			// Only one-digit values get a leading zero; "6000000" gives 100 minutes and shows as
			// 100' 00''.
			if (minutesStr.length() < 2)
				minutesStr = "0" + minutesStr;

			if (secondsStr.length() < 2)
				secondsStr = "0" + secondsStr;

			TIME_FORMAT = minutesStr + "\' " + secondsStr + "\'\'";

		} catch (NumberFormatException e) {
			// not a number: keep the "-" placeholder
		}
		// A null or non-numeric status makes Long.parseLong throw NumberFormatException, so the
		// "-" placeholder is returned.
		return TIME_FORMAT;
	}
}
