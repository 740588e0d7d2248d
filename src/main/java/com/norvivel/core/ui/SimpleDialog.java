/*
 * Builds a dialog from a layout resource, with an optional HTML title and an optional left icon.
 * Every constructor stores its arguments before calling setDisplay, because setDisplay reads them.
 * setDisplay requests window features, sets the layout, then calls setProperty to pin the window
 * position and apply the icon. Using the dialog as any view's click listener dismisses it.
 */
package com.norvivel.core.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class SimpleDialog extends Dialog implements View.OnClickListener {
	private Window window = null;
	private String tit;
	private int layoutId;
	private int iconId;

	public SimpleDialog(Context context, int layoutId, int theme) {
		super(context, theme);
		this.layoutId = layoutId;
		setDisplay();
	}

	public SimpleDialog(Context context, int layoutId, String tit) {
		super(context);
		this.layoutId = layoutId;
		this.tit = tit;
		setDisplay();
	}

	public SimpleDialog(Context context, int layoutId, String tit, int theme,
			int iconId) {
		super(context, theme);
		this.layoutId = layoutId;
		this.tit = tit;
		this.iconId = iconId;
		setDisplay();
	}

	public void setDisplay() {

		// Window features must be requested before setContentView. With neither a title nor an
		// icon, the title bar is removed. With only a title, the default title bar is kept.
		if (tit == null && iconId == 0)
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		else if (iconId != 0)
			requestWindowFeature(Window.FEATURE_LEFT_ICON);
		setContentView(layoutId);
		setProperty();
		if (tit != null)
			setTitle(Html.fromHtml(tit));
	}

	public void setProperty() {
		window = getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.x = 0;
		lp.y = 0;
		lp.alpha = 1.0f;
		window.setAttributes(lp);
		// This works only because setDisplay already requested the left icon feature for any
		// non-zero iconId.
		if (iconId != 0)
			window.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, iconId);

	}

	@Override
	public void onClick(View view) {
		dismiss();
	}
}
