/*
 * Dialog built entirely in code with a message line, an edit box and two buttons, wrapped in a
 * scroll view. The constructor runs initLayout at once, so all setters work right after
 * construction. One click listener serves both buttons. Callers tell the buttons apart by the ids
 * set with setPositiveButtonId and setNegativeButtonId, and read the input from mEditText. Until
 * setOnClickListener is called, neither button has a listener.
 */
package com.norvivel.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * 对话框，只含按钮、文本和编辑框
 * 
 */
public class TextDialog extends Dialog {

	public EditText mEditText; // 编辑框 通过mEditText.getText()获取内容
	Button mPositiveButton;
	Button mNegativeButton;
	TextView mTextView;
	View mBar;

	/**
	 * 新建一个TextDialog
	 * 
	 * @param context 上下文
	 */
	public TextDialog(Context context) {
		super(context);
		initLayout(context);
	}

	/**
	 * The same listener goes to both buttons, and setting it again replaces it on both.
	 */
	public void setOnClickListener(View.OnClickListener listener) {
		mPositiveButton.setOnClickListener(listener);
		mNegativeButton.setOnClickListener(listener);
	}

	/**
	 * This only ever shows the text view: an empty message after a non-empty one leaves it visible
	 * with no text.
	 */
	public void addMessage(String message) {
		// 有内容时显示文本
		if (!TextUtils.isEmpty(message)) {
			mTextView.setVisibility(View.VISIBLE);
		}
		mTextView.setText(message);
	}

	public void addMessage(int resId) {
		// 有内容时显示文本
		if (!TextUtils.isEmpty(getContext().getResources().getString(resId))) {
			mTextView.setVisibility(View.VISIBLE);
		}
		mTextView.setText(resId);
	}

	public void setPositiveButtonText(String text) {
		mPositiveButton.setText(text);
	}

	public void setPositiveButtonText(int resId) {
		mPositiveButton.setText(resId);
	}

	public void setNegativeButtonText(String text) {
		mNegativeButton.setText(text);
	}

	public void setNegativeButtonText(int resId) {
		mNegativeButton.setText(resId);
	}

	private void initLayout(Context context) {
		/* Get Screen Width (in Pixels) */
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		int width = windowManager.getDefaultDisplay().getWidth();

		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		getWindow().setAttributes(layoutParams);
		// Requested before setContentView below, which Android requires for window features.
		requestWindowFeature(Window.FEATURE_LEFT_ICON);

		ScrollView scrollView = new ScrollView(context);
		LinearLayout mainLayout = new LinearLayout(context);
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout btnLayout = new LinearLayout(context);
		btnLayout.setBackgroundColor(Color.LTGRAY);
		btnLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		mBar = new View(context);
		mBar.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 1));
		mBar.setBackgroundColor(Color.LTGRAY);

		mTextView = new TextView(context);
		mEditText = new EditText(context);
		mPositiveButton = new Button(context);
		mNegativeButton = new Button(context);
		// Hidden until addMessage supplies non-empty text.
		mTextView.setVisibility(View.GONE);
		
		mTextView.setPadding(width / 80, width / 80, 0, width / 100);
		// Each button takes four ninths of the screen width: on a 480 px screen that is 213 px
		// each, 426 px together, centered in the row.
		mPositiveButton.setWidth(width * 4 / 9);
		mNegativeButton.setWidth(width * 4 / 9);
		mPositiveButton.setText("OK");
		mNegativeButton.setText("Cancel");

		mainLayout.addView(mBar);
		mainLayout.addView(mTextView);
		mainLayout.addView(mEditText);
		btnLayout.addView(mPositiveButton);
		btnLayout.addView(mNegativeButton);
		mainLayout.addView(btnLayout);
		scrollView.addView(mainLayout);

		setContentView(scrollView);
		getWindow().setFeatureDrawableResource(Window.FEATURE_LEFT_ICON,
				android.R.drawable.ic_dialog_alert);
	}

	public void setPositiveButtonId(int id) {
		mPositiveButton.setId(id);
	}

	public void setNegativeButtonId(int id) {
		mNegativeButton.setId(id);
	}
}
