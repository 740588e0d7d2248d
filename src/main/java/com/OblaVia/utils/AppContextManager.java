package com.OblaVia.utils;

import android.content.Context;

/**
 * Keeps the application context, set once when the application starts.
 */
public class AppContextManager {
	private static AppContextManager instance;
	private Context context;

	public static AppContextManager getInstance() {
		if (instance == null) {
			instance = new AppContextManager();
		}
		return instance;
	}

	public void init(Context context) {
		this.context = context;
	}
}
