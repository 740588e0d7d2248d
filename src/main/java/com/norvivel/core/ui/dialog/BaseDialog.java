/*
 * Abstract base for dialogs built in code: a thin light gray divider, an optional message line,
 * and a content area that subclasses fill. The constructor records the screen width and height in
 * pixels and creates the views, so subclasses can size and add children early. onCreate then
 * stacks the divider, message and content area vertically, sets a left alert icon, and hides the
 * message if it is still empty. Subclasses call super.onCreate first, then setPadding and addView
 * on the content area.
 */
package com.norvivel.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 抽象对话框，必然包含标题（可能是隐藏状态）、主要显示区域
 */
public abstract class BaseDialog extends Dialog {

	protected int mWidth;
	protected int mHeight;

	private LinearLayout mMainLayout;
	private LinearLayout mSubLayout;

	private View mBar;
	protected TextView mTextView;

	public BaseDialog(Context context) {
		super(context);
		/* Get Screen Size (in Pixels) */
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		// Pixel sizes shared with subclasses for proportional padding and widths.
		mWidth = windowManager.getDefaultDisplay().getWidth();
		mHeight = windowManager.getDefaultDisplay().getHeight();

		mSubLayout = new LinearLayout(context);
		mMainLayout = new LinearLayout(context);
		mBar = new View(context);
		mTextView = new TextView(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		getWindow().setAttributes(layoutParams);
		// Must come before setContentView below, because Android rejects feature requests once
		// content is set.
		requestWindowFeature(Window.FEATURE_LEFT_ICON);

		mMainLayout.setOrientation(LinearLayout.VERTICAL);
		mBar.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 1));
		mSubLayout.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		mBar.setBackgroundColor(Color.LTGRAY);
		// Padding scales with screen width: on a 480 px wide screen this gives 6 px left and top
		// and 4 px right.
		mTextView.setPadding(mWidth / 80, mWidth / 80, mWidth / 100, 0);
		mTextView.setTextSize(16f);
		// 如果无内容，则隐藏文本
		if (TextUtils.isEmpty(mTextView.getText())) {
			mTextView.setVisibility(View.GONE);
		}

		mMainLayout.addView(mBar);
		mMainLayout.addView(mTextView);
		mMainLayout.addView(mSubLayout);
		setContentView(mMainLayout);
		getWindow().setFeatureDrawableResource(Window.FEATURE_LEFT_ICON,
				android.R.drawable.ic_dialog_alert);
	}

	/**
	 * 设置主显示区的Padding，单位像素
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 */
	protected void setPadding(int left, int top, int right, int bottom) {
		mSubLayout.setPadding(left, top, right, bottom);
	}

	/**
	 * 为对话框加入View
	 * @param view
	 */
	protected void addView(View view) {
		mSubLayout.addView(view);
	}

	/**
	 * 空实现
	 * @param listener
	 */
	public void setOnClickListener(View.OnClickListener listener) {
	}

	/**
	 * 添加标题内容，为字符串
	 * @param message
	 */
	public void addMessage(String message) {
		mTextView.setText(message);
		// Can be called before or after the dialog is shown. After it is shown, visibility follows
		// the new text here. Before onCreate, the empty check in onCreate decides.
		mTextView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
	}

	/**
	 * 添加标题内容，为resource资源id
	 * @param resId
	 */
	public void addMessage(int resId) {
		mTextView.setText(resId);
		mTextView.setVisibility(TextUtils.isEmpty(mTextView.getText()) ? View.GONE : View.VISIBLE);
	}

	/**
	 * 为Dialog设置Icon
	 * @param resId 资源id
	 */
	public void setDialogIcon(int resId) {
		this.getWindow().setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, resId);
	}
}
