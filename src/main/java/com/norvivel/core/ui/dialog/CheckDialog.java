/*
 * Multi-choice list dialog built on BaseDialog. The caller loads labels and initial checks with
 * addItem, which rebuilds the adapter's views and then marks the list's checked positions.
 * onCreate pads the content area and adds the list. The adapter creates one CheckedTextView per
 * label up front and returns those same views, never recycling convertView.
 */
package com.norvivel.core.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;

/**
 * ListView拥有多项选择, 为避免焦点问题，数据直接调用addItem加载
 * 
 */
public class CheckDialog extends BaseDialog {

	ListView mListView;
	DataAdapter mAdapter;
	View.OnClickListener mListener;
	public static final int CHECK_LIST_ID = 0x300000;

	public CheckDialog(Context context) {
		super(context);
		mListView = new ListView(context);
		mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE); // 多选
		mListView.setCacheColorHint(0);
		mAdapter = new DataAdapter();
	}

	public void setId(int ID) {
		mListView.setId(ID);
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener clickListener) {
		mListView.setOnItemClickListener(clickListener);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On a 480 px wide screen this gives 24 px on the left, right and bottom, and none on top.
		this.setPadding(mWidth / 20, 0, mWidth / 20, mWidth / 20);
		this.addView(mListView);
	}

	public void addItem(final String[] items, final boolean[] isChecks) {

		mAdapter.addItem(items, isChecks);
		// The adapter is set first so that setItemChecked applies to the new rows. Each addItem
		// call replaces all previous rows.
		mListView.setAdapter(mAdapter);

		// 再进行预选中(使用isChecks参数)
		if (isChecks.length <= items.length) {
			for (int i = 0; i < isChecks.length; i++) {
				mListView.setItemChecked(i, isChecks[i]);
			}
		}
	}

	class DataAdapter extends BaseAdapter {

		private int mCount = 0;
		public CheckedTextView[] mCheckedTextViews;

		public void addItem(String[] items, boolean[] checks) {
			mCount = items.length;
			mCheckedTextViews = new CheckedTextView[mCount];
			for (int i = 0; i < mCount; i++) {
				mCheckedTextViews[i] = new CheckedTextView(getContext());
				mCheckedTextViews[i].setText(items[i]);
				mCheckedTextViews[i].setWidth(mWidth);
				mCheckedTextViews[i].setGravity(Gravity.CENTER_VERTICAL);
				mCheckedTextViews[i].setSelectAllOnFocus(true);
				mCheckedTextViews[i].setCheckMarkDrawable(android.R.drawable.btn_star);
				mCheckedTextViews[i].setPadding(0, 15, 0, 15);
				mCheckedTextViews[i].setTextSize(18f);
			}
		}

		public int getCount() {
			return mCount;
		}

		public Object getItem(int pos) {
			return pos;
		}

		public long getItemId(int pos) {
			return pos;
		}

		public View getView(int pos, View v, ViewGroup p) {
			return (View) mCheckedTextViews[pos];
		}
	}
}
