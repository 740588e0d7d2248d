/*
 * Reports the device's network state and sends device-describing requests to remote endpoints. The
 * connectivity checks read ConnectivityManager snapshots, and getApnType reads the system's
 * preferred carrier entry. Both checkVer overloads build a query string of package, version code,
 * version, model, OS release, optional GPS, screen pixels, device id, language, time zone and
 * launch count, post it through UrlUtil, and parse a JSON reply into a Version through
 * parseObjectVer. The feedback overloads build a similar string carrying the message and return
 * the raw reply.
 */
package com.norvivel.core.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.norvivel.core.Constants;
import com.norvivel.core.model.Version;

import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Http工具类
 * 
 * 
 */
public class NetUtil {
	/**
	 * Public and non-final; used both as the prefixes matched against the APN user and as the
	 * values getApnType returns.
	 */
	public static String CTWAP = "ctwap";
	public static String CTNET = "ctnet";
	/**
	 * Content URI of the system's preferred APN row, queried by getApnType.
	 */
	private static Uri PREFERRED_APN_URI = Uri
			.parse("content://telephony/carriers/preferapn");

	/**
	 * Reads the "user" column of the first preferred-APN row and maps it by prefix: "ctnet..."
	 * gives CTNET and "ctwap..." gives CTWAP, with CTNET tested first. A null cursor, no rows or
	 * any other prefix gives "nomatch".
	 */
	public static String getApnType(Context context) {
		ContentResolver resolver = context.getContentResolver();
		Cursor cursor = resolver.query(PREFERRED_APN_URI, null, null, null,
				null);
		String user = null;
		if (cursor != null) {
			try {
				if (cursor.moveToFirst()) {
					user = cursor.getString(cursor.getColumnIndex("user"));
				}
			} finally {
				// Closing in finally releases the cursor even if reading the column throws.
				cursor.close();
			}
		}
		if (user == null) {
			return "nomatch";
		} else if (user.startsWith(NetUtil.CTNET)) {
			return NetUtil.CTNET;
		} else if (user.startsWith(NetUtil.CTWAP)) {
			return NetUtil.CTWAP;
		} else {
			return "nomatch";
		}
	}

	/**
	 * 程序是否连接了wifi
	 * 
	 * @param context
	 * @return
	 */
	@Deprecated
	public static boolean isWiFiActive(Context context) {
		// Scans every network entry, not only the active one, so it is true when any entry whose
		// type name equals "WIFI" exactly is connected.
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getApplicationContext().getSystemService(
						Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null) {
				for (int i = 0; i < info.length; i++) {
					if (info[i].getTypeName().equals("WIFI")
							&& info[i].isConnected()) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * 判断是否是wifi连接
	 */
	public static boolean isWifi(Context context) {
		NetworkInfo activeInfo = ((ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		// Looks only at the active network; with no active network the result is false.
		return activeInfo != null
				&& activeInfo.getType() == ConnectivityManager.TYPE_WIFI;
	}

	/**
	 * 获取当前网络类型名称
	 * 
	 * @return 当前网络的类型名称，没有网络时返回null
	 */
	public static String getNetType(Context context) {
		NetworkInfo activeInfo = ((ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		// Typical names are "WIFI" or "MOBILE".
		return activeInfo != null ? activeInfo.getTypeName() : null;
	}

	/**
	 * 判断网络是否可用
	 * 
	 * @param activity
	 * @return
	 */
	public static boolean isNetworkAvailable(Activity activity) {
		// True when any known network is in state CONNECTED, whichever one is active; CONNECTING
		// does not count.
		Context context = activity.getApplicationContext();
		// 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		TelephonyManager tm = (TelephonyManager) context
		.getSystemService(Context.TELEPHONY_SERVICE);
		if (connectivity != null) {
			// 获取网络连接管理的对象
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null) {
				for (int i = 0; i < info.length; i++) {
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * 判断网络是否可用
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isNetworkAvailable(Context context) {
		// 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Same scan as the Activity overload, but uses the given context directly instead of its
		// application context.
		TelephonyManager tm = (TelephonyManager) context
		.getSystemService(Context.TELEPHONY_SERVICE);
		if (connectivity != null) {
			// 获取网络连接管理的对象
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null) {
				for (int i = 0; i < info.length; i++) {
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * 通过系统默认浏览器打开网址
	 * 
	 * @param urlStr
	 * @param activity
	 */
	public static void openUrlInBrowser(String urlStr, Activity activity) {
		Uri uri = Uri.parse(urlStr);
		// ACTION_VIEW lets the system choose a handler for the URI; startActivity throws
		// ActivityNotFoundException when none exists.
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		activity.startActivity(intent);
	}

	/**
	 * 检查程序是否需要更新
	 * 
	 * @param activity
	 * @param count
	 *            启动次数
	 * @param url
	 *            检查更新的地址
	 */
	public static Version checkVer(Activity activity, int count, String url) {
		// This default Version is returned unchanged when any step throws, or when the reply is
		// empty.
		Version version = new Version();
		try {
			String packageName = InfoUtil.getPackageName(activity);
			Double[] gps = GeoUtil.getGPSX(activity);
			// Latitude and longitude are appended only when GeoUtil returns coordinates; otherwise
			// nothing is added.
			String gpsstr = gps != null ? StrUtil.str("&lat=", gps[0]
					+ "", "&lng=", gps[1] + "") : "";
			String urlStr = StrUtil.str(url, StrUtil.contains(url,"?") == true ? "&" :"?", "pn=", packageName, "&vcode="
					,InfoUtil.getVersionCode(activity, packageName)+ "", "&ver="
					,InfoUtil.getVersion(activity, packageName), "&m="
					,android.os.Build.MODEL, "&mver="
					,android.os.Build.VERSION.RELEASE, gpsstr, "&pix="
					,InfoUtil.getPixelstr(activity), "&miei="
					,InfoUtil.getMIEI(activity), "&lang="
					,AppUtil.getLanguage(activity), "&tz="
					,TimeZone.getDefault().getID(), "&count=" + count  
					,"&type=android");
			Logger.i("start check update from->" + urlStr);
			String resultStr = UrlUtil.postUrlResponse(urlStr);
			if (!StrUtil.isEmpty(resultStr)) {
				version = parseObjectVer(resultStr);// 转换JSON为java类
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return version;
	}

	/**
	 * 检查程序是否需要更新
	 * 
	 * @param activity
	 * @param isFirstLauncher
	 *            是否第一次启动程序
	 * @param count
	 *            启动次数
	 * @param isRange
	 *            为true时不请求服务器，使用内置的版本数据
	 */
	public static Version checkVer(Activity activity, boolean isFirstLauncher,
			int count, boolean isRange) {
		// Same flow as the url overload, but it targets Constants.CHECK_UPDATE_URL, adds the
		// first-launch flag and omits the type field.
		Version version = new Version();
		try {
			String packageName = InfoUtil.getPackageName(activity);
			Double[] gps = GeoUtil.getGPSX(activity);
			String gpsstr = gps != null ? StrUtil.str("&lat=", gps[0]
					+ "", "&lng=", gps[1] + "") : "";
			// The fixed base URL always gets "?", so it must not already contain a query string.
			String urlStr = StrUtil.str(Constants.CHECK_UPDATE_URL
											, "?pn="
											, packageName
											, "&vcode="
											, InfoUtil.getVersionCode(activity, packageName) + ""
											, "&first="
											,isFirstLauncher + ""
											, "&ver="
											, InfoUtil.getVersion(activity, packageName)
											, "&m="
											, android.os.Build.MODEL
											, "&mver="
											, android.os.Build.VERSION.RELEASE                
											, gpsstr
											, "&pix="
											, InfoUtil.getPixelstr(activity)
											, "&miei="
											, InfoUtil.getMIEI(activity)
											, "&lang="
											, AppUtil.getLanguage(activity)
											, "&tz="
											, TimeZone.getDefault().getID()
											, "&count=" + count);
			// The URL is logged only when Constants.isShowUrl is set.
			if (Constants.isShowUrl) {
				Logger.i("start check update from->" + urlStr);
			}
			String resultStr = "";
			// With isRange true nothing is sent; the built URL goes unused, and this fixed JSON
			// literal is parsed instead.
			if (isRange) {				
				resultStr = "{\"open\":\"true\",\"packageName\":\"com.topstcn.eq\",\"vcode\":7,\"createTime\":1302019200000,"
					+ "\"ver\":\"2.0\",\"upurl\":\"http://www.app-updates.example/App.EQ.1.8.2.apk \",\"newVer\":true,"
					+ "\"improved\":\"1.优化程序,性能提升60%<br/>2.修正高分辨率下图片显示问题<br/>3.优化界面，改善用户体验<br/>4.增加自动加载“更多”设置" +
							"<br/>5.增加城市更新功能<br/>6.增加自动清除缓存设置<br/>7.增加团购网站所有团购信息查看功能<br/>8.增加应用检查更新功能\","
					+ "\"updated\":\"2011-04-06\",\"id\":2}";
			} else {
				resultStr = UrlUtil.postUrlResponse(urlStr);
			}
			if (!StrUtil.isEmpty(resultStr)) {
				version = parseObjectVer(resultStr);// 转换JSON为java类
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return version;
	}

	/**
	 * 转换JSON为java类
	 * 
	 * @param resultStr
	 * @return
	 * @throws JSONException
	 */
	private static Version parseObjectVer(String resultStr)
			throws JSONException {
		// newVer and open are required: getBoolean throws JSONException when either is missing or
		// not a boolean. The string "true" is accepted, which the literal in checkVer relies on.
		// That exception reaches the caller's catch, which returns the default Version.
		JSONObject dataJson = new JSONObject(resultStr);
		final boolean newVer = dataJson.getBoolean("newVer");
		// The four text fields are optional and become null when absent.
		final String improved = dataJson.has("improved") ? dataJson
				.getString("improved") : null;
		final String ver = dataJson.has("ver") ? dataJson.getString("ver")
				: null;
		final String updated = dataJson.has("updated") ? dataJson
				.getString("updated") : null;
		final String upurl = dataJson.has("upurl") ? dataJson
				.getString("upurl") : null;
		final boolean open = dataJson.getBoolean("open");
		return new Version(newVer, improved, ver, updated, upurl, open);
	}

	/**
	 * 反馈程序信息到服务器
	 * 
	 * @param activity
	 * @param content
	 */
	public static String feedback(Activity activity, String content) {
		// Passes a null contact to the three-argument overload.
		return feedback(activity, content, null);
	}

	/**
	 * 反馈程序信息到服务器
	 * 
	 * @param activity
	 * @param content
	 * @param contact
	 */
	public static String feedback(Activity activity, String content,
			String contact) {
		String packageName = InfoUtil.getPackageName(activity);
		// The fixed feedback URL always gets "?", and the server reply is returned as-is.
		String urlStr = StrUtil.str(Constants.FEEDBACK_URL, "?pn=", packageName,
				"&ver=", InfoUtil.getVersion(activity), "&m=",
				android.os.Build.MODEL, "&mver=",
				android.os.Build.VERSION.RELEASE, "&pix=",
				InfoUtil.getPixelstr(activity), "&user=",
				InfoUtil.getMIEI(activity), "&content=", content, "&contact=",
				contact,"&type=android");
		if (Constants.isShowUrl) {
			Logger.i("start feedback from->" + urlStr);
		}
		return UrlUtil.postUrlResponse(urlStr);
	}

	/**
	 * 反馈程序信息到服务器
	 * 
	 * @param activity
	 * @param content
	 * @param contact
	 * @param feedbackUrl
	 * @param ftype
	 * @param name
	 * @param login
	 */
	public static String feedback(Activity activity, String content,
			String contact, String feedbackUrl, String ftype, String name,
			String login) {
		String packageName = InfoUtil.getPackageName(activity);
		// Picks "?" or "&" the same way as checkVer, and sends the device id under both user and
		// imei.
		String urlStr = StrUtil.str(feedbackUrl, StrUtil.contains(feedbackUrl,"?") == true ? "&" :"?", "pn=", packageName,
				"&ver=", InfoUtil.getVersion(activity), "&m=",
				android.os.Build.MODEL, "&mver=",
				android.os.Build.VERSION.RELEASE, "&pix=",
				InfoUtil.getPixelstr(activity), "&user=",
				InfoUtil.getMIEI(activity), "&imei=",
				InfoUtil.getMIEI(activity), "&content=", content, "&contact=",
				contact, "&ftype=", ftype, "&name=", name, "&login=", login,"&type=android");
		if (Constants.isShowUrl) {
			Logger.i("start feedback from->" + urlStr);
		}
		return UrlUtil.postUrlResponse(urlStr);
	}
}
