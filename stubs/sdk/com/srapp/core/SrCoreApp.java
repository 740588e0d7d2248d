/*
 * Stand-in for the SrCoreApp SMS billing SDK, written from the app's callers; no billing service
 * is contacted, no SMS is sent and no bill is ever paid, so nothing is granted.
 */
package com.srapp.core;

import android.app.Activity;

public class SrCoreApp {

	/** Initialises billing for the activity; there is no billing service to set up. */
	public static void srAppInit(Activity activity) {
	}
}
