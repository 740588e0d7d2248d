package com.norvivel.core.util;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Location helpers.
 */
public class GeoUtil {

	/**
	 * Last known position as {latitude, longitude}, from GPS or else from the network provider;
	 * null when neither has a fix.
	 */
	public static Double[] getGPSX(Activity activity) {
		LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
		Location location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		if (location == null) {
			location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		}
		if (location == null) {
			return null;
		}
		return new Double[] { location.getLatitude(), location.getLongitude() };
	}
}
