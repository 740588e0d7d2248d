package com.norvivel.core;

/**
 * Library-wide settings; applications extend this class to add their own constants.
 */
public class Constants {

	/**
	 * Address the update check posts to; a query string is appended by NetUtil.
	 */
	public static String CHECK_UPDATE_URL = "http://api.liveodds.example/api!check.action";

	/**
	 * Address feedback is posted to; a query string is appended by NetUtil.
	 */
	public static String FEEDBACK_URL = "http://data.liveodds.example/interface/mobile/api!feedback.action";

	/**
	 * Logs the request URLs built by NetUtil.
	 */
	public static boolean isShowUrl = false;

	private static boolean openProxy = true;

	/**
	 * Whether HTTP GETs go through the system's default proxy when one is set.
	 */
	public static boolean isOpenProxy() {
		return openProxy;
	}
}
