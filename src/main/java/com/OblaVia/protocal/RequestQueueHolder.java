/*
 * Keeps one process-wide Volley RequestQueue in a static field. initRequestQueue must run before
 * getRequestQueue, which throws IllegalStateException until then.
 */
package com.OblaVia.protocal;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class RequestQueueHolder {

	private static RequestQueue requestQueue = null;

	private RequestQueueHolder() {
	}

	public static void initRequestQueue(Context context) {
		// A second call replaces the reference; this code does not stop the previous queue.
		requestQueue = Volley.newRequestQueue(context);
	}

	public static RequestQueue getRequestQueue() {
		if (requestQueue == null) {
			throw new IllegalStateException("RequestQueue not initialized");
		} else {
			return requestQueue;
		}
	}
}
