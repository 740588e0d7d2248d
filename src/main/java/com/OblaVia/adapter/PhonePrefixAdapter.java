/*
 * Lists three fixed countries, each row showing a name from countryNames beside the prefix at the
 * same index in prefixes. The row count comes from countryNames, so both arrays must stay the same
 * length, and the last row hides its bottom divider.
 */
package com.OblaVia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.OblaVia.R;

public class PhonePrefixAdapter extends BaseAdapter {
	/**
	 * Parallel to countryNames by index; a shorter array would throw in getView.
	 */
	public String[] prefixes = new String[]{"+1", "+86", "+44"};
	public String[] countryNames = new String[]{"美国", "中国", "英国"};
	private Context context;
	public PhonePrefixAdapter(Context context)
	{
		this.context = context;
	}
	@Override
	public int getCount() {
		return countryNames.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null)
		{
			convertView = View.inflate(context, R.layout.prefix_item, null);
		}
		TextView countryNameView = (TextView)convertView.findViewById(R.id.countryName);
		TextView prefixNumView = (TextView) convertView.findViewById(R.id.prefix_num);
		ImageView bottomLineImg =(ImageView)convertView.findViewById(R.id.bottomLine);
		// Visibility is set in both branches because a recycled row may still carry the previous
		// row's state.
		if(position == countryNames.length-1)
		{
			bottomLineImg.setVisibility(View.INVISIBLE);
		}
		else
		{
			bottomLineImg.setVisibility(View.VISIBLE);
		}
		countryNameView.setText(countryNames[position]);
		prefixNumView.setText(prefixes[position]);
		return convertView;
	}

}
