/*
 * Single-choice list dialog built on BaseDialog. addItem builds one radio-style CheckedTextView
 * per label, sized to the screen, then attaches the adapter and marks the chosen index in the
 * list. onCreate pads the content area and adds the list. getView returns the prebuilt view for
 * each position, so every row stays in memory and convertView is ignored.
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
 * ListView拥有单项选择, 为避免焦点问题，数据直接调用addItem加载
 * 
 */
public class RadioDialog extends BaseDialog {

	ListView mListView;
	DataAdapter mAdapter;
	View.OnClickListener mListener;

	public RadioDialog(Context context) {
		super(context);
		mListView = new ListView(context);
		mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE); // 单选
		mListView.setCacheColorHint(0);
		mListView.setClickable(false);
		mAdapter = new DataAdapter();
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener clickListener) {
		mListView.setOnItemClickListener(clickListener);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Same proportional padding as CheckDialog: mWidth / 20 on the left, right and bottom.
		this.setPadding(mWidth / 20, 0, mWidth / 20, mWidth / 20);
		this.addView(mListView);
	}

	/**
	 * 添加项目到列表，并指定初始选中
	 * @param items
	 * @param selected 默认选中项索引
	 */
	public void addItem(String[] items, final int selected) {

		mAdapter.addItem(items, selected);
		mListView.setAdapter(mAdapter);
		// The selection is set both on the row view inside the adapter and in the list's own
		// choice state.
		mListView.setItemChecked(selected, true); // 预选中
	}

	class DataAdapter extends BaseAdapter {
		private int mCount = 0;// 子列数目
		public CheckedTextView[] mCheckedTextViews;

		public void addItem(String[] items, int selected) {

			// Row height is a tenth of the screen height with a 50 px floor: 800 px gives 80,
			// while 400 px gives 40, which is raised to 50.
			int height = mHeight / 10;
			height = height > 50 ? height : 50;
			mCount = items.length;
			mCheckedTextViews = new CheckedTextView[mCount];
			for (int i = 0; i < mCount; i++) {
				mCheckedTextViews[i] = new CheckedTextView(getContext());
				mCheckedTextViews[i].setText(items[i]);
				mCheckedTextViews[i].setHeight(height);
				mCheckedTextViews[i].setWidth(mWidth); // 满屏宽度，便于选择
				mCheckedTextViews[i].setGravity(Gravity.CENTER_VERTICAL);
				mCheckedTextViews[i].setSelectAllOnFocus(true);

				mCheckedTextViews[i].setCheckMarkDrawable(android.R.drawable.btn_radio);
			}

			// 按传入的索引预选中
			if (selected >= 0 && selected < mCount) {
				mCheckedTextViews[selected].setChecked(true);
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
