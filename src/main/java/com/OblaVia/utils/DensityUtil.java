package com.OblaVia.utils;

import android.content.Context;

/**
 * Converts dip sizes to pixels for the screen's density.
 */
public class DensityUtil {

	public static int dipToPx(Context context, int dip) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dip * scale + 0.5f);
	}
}
