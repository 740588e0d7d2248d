/*
 * Writes info messages to the Android log, gated by one compile-time constant.
 */
package com.OblaVia.protocal;

import android.util.Log;

public class ProtocalLog {
	private static final boolean LOGGING_ENABLED = true;
	public static void logInfo(String tag,String message){
		if(LOGGING_ENABLED){
			Log.i(tag, message);
		}
	}
}
