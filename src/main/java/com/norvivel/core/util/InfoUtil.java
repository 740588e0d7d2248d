package com.norvivel.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

/**
 * Package and device information sent along with update checks and feedback.
 */
public class InfoUtil {

	public static String getPackageName(Activity activity) {
		return activity.getPackageName();
	}

	/**
	 * versionCode of the installed package, or 0 when it is not installed.
	 */
	public static int getVersionCode(Activity activity, String packageName) {
		try {
			return activity.getPackageManager().getPackageInfo(packageName, 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	/**
	 * versionName of the installed package, or "" when it is not installed.
	 */
	public static String getVersion(Activity activity, String packageName) {
		try {
			return activity.getPackageManager().getPackageInfo(packageName, 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/**
	 * versionName of the activity's own package.
	 */
	public static String getVersion(Activity activity) {
		return getVersion(activity, activity.getPackageName());
	}

	/**
	 * Screen size in pixels as "width*height", e.g. "480*800".
	 */
	public static String getPixelstr(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels + "*" + dm.heightPixels;
	}

	/**
	 * The device id (IMEI) from TelephonyManager.
	 */
	public static String getMIEI(Activity activity) {
		TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getDeviceId();
	}
}
