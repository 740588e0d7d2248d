/*
 * Builds one guest-side entry of the horizontal event strip by inflating its item layout into
 * itself and exposing the time text, icon and right-hand separator as public fields.
 * FbSingleMatchItem2LinearLayout sets all three fields directly after construction, so every
 * constructor runs initViews first.
 */
package com.OblaVia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.OblaVia.R;

public class FbLiveGuestLinearLayout extends LinearLayout{
	public TextView timeView;
	public ImageView imageView;
	public View rightLine;
	public FbLiveGuestLinearLayout(Context ctx, AttributeSet attrs) {
		super(ctx, attrs);
		initViews(ctx);
	}

	public FbLiveGuestLinearLayout(Context ctx) {
		super(ctx);
		initViews(ctx);
	}
	
	public FbLiveGuestLinearLayout(Context ctx, AttributeSet attrs,
			int defStyle) {
		super(ctx, attrs, defStyle);
		initViews(ctx);
	}
	private void initViews(Context ctx) {
		View view = View.inflate(ctx, R.layout.fb_online_guest_item, this);
		timeView = (TextView)view.findViewById(R.id.time);
		imageView = (ImageView)view.findViewById(R.id.image);
		rightLine = (View)view.findViewById(R.id.rightLine);
	}
	

}
