package com.norvivel.core.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.norvivel.core.ui.CustomToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 工具类
 */
public class AppUtil extends Object {

	/**
	 * 获取国家信息
	 * 
	 * @param c
	 * @return
	 */
	public static String getLocal(Context c) {
		// The locale's name is rendered in the device's default language, so the result changes
		// with the system language.
		return c.getResources().getConfiguration().locale.getDisplayName();
	}

	/**
	 * 获取语言
	 * 
	 * @param c
	 * @return
	 */
	public static String getLanguage(Context c) {
		// Returns the locale code, for example "zh_CN".
		return c.getResources().getConfiguration().locale.toString();
	}

	/***
	 * 打开Url（浏览器）
	 * 
	 * @param url
	 */
	public static void openUrlInBrowser(String url, Activity a) {
		Uri uri = Uri.parse(url);
		Intent i = new Intent(Intent.ACTION_VIEW, uri);
		a.startActivity(i);
	}

	/***
	 * 以浏览器方式更新版本
	 * 
	 * @param url
	 */
	public static void updateByBrowser(String url, Activity a) {
		Uri uri = Uri.parse(url);
		Intent it = new Intent(Intent.ACTION_VIEW, uri);
		a.startActivity(it);
	}

	/***
	 * 显示对话框
	 * 
	 * @param ctx
	 * @param title
	 * @param message
	 * @param okText
	 *            ok事件标题
	 * @param ok
	 *            ok事件
	 * @param cancelText
	 *            cancel事件标题
	 */
	public static void showDialog(Context ctx, String title, String message, String okText, android.content.DialogInterface.OnClickListener ok, String cancelText) {
		AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
		// Without a title the dialog shows only the message and the buttons.
		if (title != null) {
			builder.setTitle(title);
		}

		// The negative button cancels the dialog, which also fires any OnCancelListener. The
		// positive listener may be null, and then the click only dismisses the dialog.
		builder.setMessage(message).setPositiveButton(okText, ok).setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		}).show();
	}

	/***
	 * 显示对话框
	 * 
	 * @param ctx
	 * @param title
	 * @param message
	 * @param okText
	 *            ok事件标题
	 * @param ok
	 *            ok事件
	 * @param cancelText
	 *            cancel事件标题
	 */
	public static void showDialog(Context ctx, int title, int message, String okText, android.content.DialogInterface.OnClickListener ok, String cancelText) {
		AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
		// The title and message are string resource ids, and the button labels are plain strings.
		builder.setTitle(title).setMessage(message).setCancelable(true).setPositiveButton(okText, ok).setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		}).show();
	}
	
	/***
	 * 显示对话框
	 * 
	 * @param ctx
	 * @param title
	 * @param message
	 * @param okText
	 *            ok事件标题
	 * @param ok
	 *            ok事件
	 * @param cancelText
	 *            cancel事件标题
	 */
	public static void showDialog(Context ctx, int title, int message, int okText, android.content.DialogInterface.OnClickListener ok, int cancelText) {
		AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
		// Every text here is a resource id.
		builder.setTitle(title).setMessage(message).setCancelable(true).setPositiveButton(okText, ok).setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		}).show();
	}

	/***
	 * 显示Toast
	 * 
	 * @param ctx
	 * @param msg
	 * @param isShortTime
	 */
	public static void showToast(Context ctx, String msg, boolean isShortTime) {
		// True selects LENGTH_SHORT, and false selects LENGTH_LONG.
		Toast.makeText(ctx, msg, isShortTime ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
	}

	/***
	 * 显示Toast
	 * 
	 * @param ctx
	 * @param resid
	 * @param isShortTime
	 */
	public static void showToast(Context ctx, int resid, boolean isShortTime) {
		Toast.makeText(ctx, resid, isShortTime ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
	}

	/**
	 * Here duration is passed through to CustomToast instead of being a Toast length flag.
	 */
	public static void showToast(Context ctx, String msg, int duration) {
		CustomToast customToast = new CustomToast(ctx, msg);
		customToast.showToast(duration);
	}

	/***
	 * 分享信息
	 * 
	 * @param msg
	 * @param c
	 *            Context
	 * @param title
	 */
	public static void sendShare(String msg, Context c, String title) {
		Intent it = new Intent(Intent.ACTION_SEND);
		// Lets a non-Activity context start the share. The chooser is the intent actually started,
		// so it needs the flag too.
		it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		it.putExtra(Intent.EXTRA_TEXT, msg);
		it.setType("text/plain");
		Intent chooserIntent = Intent.createChooser(it, title);
		chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(chooserIntent);
	}

	/**
	 * 通过经纬度地图定位
	 * 
	 * @param c
	 * @param longitude
	 *            经度
	 * @param latitude
	 *            纬度
	 */
	public static void callMap(Context c, Double longitude, Double latitude) {
		// The query is "latitude,longitude", the reverse of the parameter order. A null Double is
		// concatenated as "null".
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://ditu.google.cn/maps?hl=zh&mrt=loc&q=" + latitude + "," + longitude));
		c.startActivity(i);
	}

	/**
	 * 调用google地图
	 * 
	 * @param c
	 * @param ploc
	 */
	public static void callMapx(Context c, String ploc) {
		// The 0,0 coordinates are a placeholder, and the q parameter carries the place to search
		// for.
		Uri u = Uri.parse("geo:0,0?q=" + ploc);
		Intent i = new Intent(Intent.ACTION_VIEW, u);
		c.startActivity(i);
	}

	/**
	 * 通过坐标地图定位
	 * 
	 * @param c
	 * @param addr
	 *            坐标
	 */
	public static void callMap(Context c, String addr) {
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://ditu.google.cn/maps?hl=zh&mrt=loc&q=" + addr));
		c.startActivity(i);
	}

	/**
	 * 打开安卓应用市场
	 * 
	 * @param context
	 * @param ermsg
	 *            异常信息
	 */
	public static void callMarket(Context context, String ermsg) {
		try {
			Intent localIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pname:" + context.getPackageName()));
			context.startActivity(localIntent);
		} catch (Exception e) {
			showToast(context, ermsg, false);
			e.printStackTrace();
		}
	}

	/**
	 * 打开安卓应用市场
	 * 
	 * @param context
	 * @param packageName
	 *            应用包名
	 * @param ermsg
	 *            异常信息
	 */
	public static void callMarket(Context context, String packageName, String ermsg) {
		try {
			Intent localIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pname:" + packageName));
			context.startActivity(localIntent);
		} catch (Exception e) {
			showToast(context, ermsg, false);
			e.printStackTrace();
		}
	}

	/**
	 * 获取SharedPreferences 配置信息
	 * <p>
	 * <strong>通过 context获取defaultSharedPreferences
	 * <strong>returnType:返回类型
	 * S String ,F Float ,I Integer,L Long,B Boolean,
	 * 
	 * @param context
	 * @param key
	 * @param returnType
	 * @return
	 * 
	 *         默认返回值类型： String 空,Float 0,Integer 0 ,Long 0 ,Boolean false;
	 */
	@SuppressWarnings("unchecked")
	public static <T> T getPreference(Context context, String key, String returnType) {
		T value = null;
		SharedPreferences spref = PreferenceManager.getDefaultSharedPreferences(context);
		// A null returnType throws NullPointerException. An unrecognised code returns null. T is
		// unchecked, so a mismatch only fails as a ClassCastException where the caller assigns the
		// result.
		if (returnType.equals("S"))
			value = (T) spref.getString(key, null);
		else if (returnType.equals("F"))
			value = (T) (Float) spref.getFloat(key, 0);
		else if (returnType.equals("I"))
			value = (T) (Integer) spref.getInt(key, 0);
		else if (returnType.equals("L"))
			value = (T) (Long) spref.getLong(key, 0);
		else if (returnType.equals("B"))
			value = (T) (Boolean) spref.getBoolean(key, false);
		return value;
	}

	/**
	 * SharedPreferences 数据设置
	 * <p>
	 * 
	 * <strong>通过Context获取defaultSharedPreferences
	 * <strong>setType:设置类型
	 * S String ,I Integer ;L Long;B Boolean;
	 * 
	 * @param context
	 * @param key
	 * @param values
	 * @param setType
	 */
	public static void setPreference(Context context, String key, Object values, String setType) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		// The checks are independent ifs, so an unknown code writes nothing but still commits.
		// There is no "F" case, although the getters read floats. A value of the wrong type throws
		// ClassCastException, and a null Boolean, Long or Integer throws NullPointerException
		// while unboxing.
		if (setType.equals("S"))
			editor.putString(key, (String) values);
		if (setType.equals("B"))
			editor.putBoolean(key, (Boolean) values);
		if (setType.equals("L"))
			editor.putLong(key, (Long) values);
		if (setType.equals("I"))
			editor.putInt(key, (Integer) values);
		editor.commit();
	}

	/**
	 * SharedPreferences 数据设置
	 * <p>
	 * 
	 * <strong>通过Context获取defaultSharedPreferences
	 * <strong>setType:设置类型
	 * S String ,I Integer ;L Long;B Boolean;
	 * 
	 * @param context
	 * @param keys
	 *            参数名
	 * @param values
	 *            参数值
	 * @param setTypes
	 *            设置类型
	 */
	public static void setPreferences(Context context, String[] keys, Object[] values, String[] setTypes) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		// The values and setTypes arrays must be at least as long as keys, or indexing throws. An
		// exception in the loop leaves the editor uncommitted, so none of the pairs are written.
		for (int i = 0; i < keys.length; i++) {
			String key = keys[i];
			String setType = setTypes[i];
			Object value = values[i];

			if (setType.equals("S"))
				editor.putString(key, (String) value);
			if (setType.equals("B"))
				editor.putBoolean(key, (Boolean) value);
			if (setType.equals("L"))
				editor.putLong(key, (Long) value);
			if (setType.equals("I"))
				editor.putInt(key, (Integer) value);
		}

		// A single commit writes every pair at once. It runs synchronously on the calling thread.
		editor.commit();
	}

	/**
	 * 获取SharedPreferences 配置信息
	 * <p>
	 * 根据存储文件名称获取
	 * </p>
	 * <p>
	 * <strong>returnType:返回类型
	 * S String ,F Float ,I Integer,L Long,B Boolean,
	 * 
	 * @param context
	 * @param spName
	 *            存储文件名称
	 * @param key
	 * @param returnType
	 * @return
	 * 
	 *         默认返回值类型： String 空,Float 0,Integer 0 ,Long 0 ,Boolean false;
	 */
	public static <T> T getPreference(Context context, String spName, String key, String returnType) {
		SharedPreferences spref = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
		@SuppressWarnings("unchecked")
		T value = null;
		// The codes are the same as in the default-file overload. "S" yields null when the key is
		// absent, and the numeric codes yield 0.
		if (returnType.equals("S"))
			value = (T) spref.getString(key, null);
		else if (returnType.equals("F"))
			value = (T) (Float) spref.getFloat(key, 0);
		else if (returnType.equals("I"))
			value = (T) (Integer) spref.getInt(key, 0);
		else if (returnType.equals("L"))
			value = (T) (Long) spref.getLong(key, 0);
		else if (returnType.equals("B"))
			value = (T) (Boolean) spref.getBoolean(key, false);
		return value;
	}

	/***
	 * 保存数据信息
	 * <p>
	 * 存储文件
	 * </p>
	 * 
	 * @param c
	 * @param spName
	 *            存储文件名称
	 * @param setKey
	 *            存储键值
	 * @param value
	 *            存储数据
	 * @param setType
	 *            设置类型 S String ;I Integer ;L Long;B Boolean;
	 */
	public static void setPreference(Context c, String spName, String setKey, Object value, String setType) {
		SharedPreferences sp = c.getSharedPreferences(spName, Context.MODE_PRIVATE);
		SharedPreferences.Editor er = sp.edit();
		// These are the same type codes and the same casting rules as the default-file setter.
		if (setType.equals("S"))
			er.putString(setKey, (String) value);
		if (setType.equals("I"))
			er.putInt(setKey, (Integer) value);
		if (setType.equals("B"))
			er.putBoolean(setKey, (Boolean) value);
		if (setType.equals("L"))
			er.putLong(setKey, (Long) value);
		er.commit();
		// Logs after the commit. The value is concatenated, so null is logged as "null".
		Logger.d("[AppUtil]->setPreference," + spName + "," + setKey + "," + value);
	}

	/**
	 * 获取存储的数据信息
	 * 
	 * @param c
	 *            context
	 * @param spName
	 *            存储文件名称
	 * @param key
	 *            键值
	 * @return
	 */
	public static String getSetting(Context c, String spName, String key) {

		String value = null;

		SharedPreferences sessionCookies = c.getSharedPreferences(spName, Context.MODE_PRIVATE);
		// Returns null when the key is absent.
		value = sessionCookies.getString(key, null);

		return value;
	}

	/**
	 * 通过文件保存键值对数据
	 * 
	 * @param c
	 * @param spName
	 * @param setKey
	 * @param value
	 */
	protected static void saveSetting(Context c, String spName, String setKey, String value) {
		SharedPreferences spCookies = c.getSharedPreferences(spName, Context.MODE_PRIVATE);
		// Commits synchronously. It only writes string values.
		spCookies.edit().putString(setKey, value).commit();
	}

	/**
	 * 清空键值对
	 * 
	 * @param c
	 * @param spName
	 */
	protected static void clearSettings(Context c, String spName) {
		SharedPreferences spCookies = c.getSharedPreferences(spName, Context.MODE_PRIVATE);
		// Removes every key in the named file, not just the ones written by saveSetting.
		spCookies.edit().clear().commit();
	}

	public static void clearCache(File file) {
		FileUtil.deleteQuietly(file);
	}

	/**
	 * 设置wifi 网络
	 * 
	 * @param c
	 */
	public static void callWifiSetting(Context c) {
		// Explicit component in the system Settings app. If the device has no such activity,
		// startActivity throws ActivityNotFoundException to the caller.
		ComponentName cm = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
		// The "/" action is replaced by VIEW two lines below.
		Intent i = new Intent("/");
		i.setComponent(cm);
		i.setAction("android.intent.action.VIEW");
		c.startActivity(i);
	}

	/**
	 * 更新app 系统程序
	 * 
	 * @param c
	 * @param filePath
	 *            升级包路径
	 */
	public static void updateApk(Context c, String filePath) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
		c.startActivity(i);
	}

	/***
	 * 卸载当前应用
	 * 
	 * @param context
	 * @param packageName
	 *            未使用
	 */
	public static void uninstall(Context context, String packageName) {
		// The packageName argument is ignored. This always uninstalls the calling app.
		Uri uri = Uri.fromParts("package", context.getPackageName(), null);
		Intent intent = new Intent(Intent.ACTION_DELETE, uri);
		context.startActivity(intent);
	}

	/**
	 * 播放本地music
	 * 
	 * @param c
	 * @param path
	 */
	public static void playMusic(Context c, String path) {
		// The path is appended to the internal audio content URI as an encoded path segment.
		Uri uri = Uri.withAppendedPath(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, path);
		Intent i = new Intent(Intent.ACTION_VIEW, uri);
		c.startActivity(i);
	}

	/**
	 * 播放本地mp3
	 * 
	 * @param c
	 * @param path
	 */
	public static void playMp3(Context c, String path) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setDataAndType(Uri.parse(path), "audio/MP3");
		c.startActivity(i);
	}

	/**
	 * 通过铃声路径获取铃声名称
	 * 
	 * @param path
	 * @return
	 */
	public static String getNameByRingPath(Context c, String path) {
		Ringtone rt = RingtoneManager.getRingtone(c, Uri.parse(path));
		// Returns null when no ringtone resolves for the URI.
		return rt != null ? rt.getTitle(c) : null;
	}

	/***
	 * 读取assets中的文件内容
	 * 
	 * @param filenName
	 *            文件名称
	 * @param context
	 * @return
	 */
	public static String getString(String filenName, Context context) {
		BufferedReader in = null;
		try {
			in = new BufferedReader(new InputStreamReader(context.getAssets().open(filenName)));
			String line;
			StringBuilder buffer = new StringBuilder();
			while ((line = in.readLine()) != null)
				buffer.append(line).append('\n');
			// trim() drops the trailing '\n' added after the last line, along with any leading or
			// trailing whitespace in the file.
			return buffer.toString().trim();
		} catch (IOException e) {
			Log.w("Assets.getString()", String.format("%s not available: %s", filenName, e.getMessage()));
			return "";
		} catch (NullPointerException e) {
			Log.w("Assets.getString()", String.format("%s not available: %s", filenName, e.getMessage()));
			return "";
		} finally {
			// Closes the reader on every path, including the early returns. A failure while
			// closing is ignored.
			if (in != null) {
				try {
					in.close();
				} catch (IOException ignore) {
				}
			}
		}
	}

	/**
	 * 为程序创建桌面快捷方式
	 */
	public static void addShortcut(Context context, int shortcutTitleId, String shortcutName) {
		Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");

		shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutName);

		shortcut.putExtra("duplicate", false); // 不允许重复创建

		// The context must be an Activity, or this cast throws ClassCastException. The shortcut
		// target is the package plus "." plus the Activity's local class name.
		ComponentName comp = new ComponentName(context.getPackageName(), "." + ((Activity) context).getLocalClassName());

		shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(Intent.ACTION_MAIN).setComponent(comp));

		Intent.ShortcutIconResource iconRes = Intent.ShortcutIconResource.fromContext(context, shortcutTitleId);

		shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconRes);

		context.sendBroadcast(shortcut);
	}

	/**
	 * 删除快捷方式
	 */
	public static void delShortcut(Context context, String shortcutName) {
		Intent shortcut = new Intent("com.android.launcher.action.UNINSTALL_SHORTCUT");

		shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutName);
		// This also casts to Activity. Here the class name is built as package + "." + local class
		// name, so the full name is passed. Removal only matches a shortcut whose intent equals
		// the one that was installed.
		String appClass = context.getPackageName() + "." + ((Activity) context).getLocalClassName();
		ComponentName comp = new ComponentName(context.getPackageName(), appClass);
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(Intent.ACTION_MAIN).setComponent(comp));

		context.sendBroadcast(shortcut);
	}

	/**
	 * 拨打电话
	 * 
	 * @param c
	 * @param mobile
	 */
	public static void callPhone(Context c, String mobile) {
		Uri u = Uri.parse("tel:" + mobile);
		Intent i = new Intent(Intent.ACTION_DIAL, u);
		c.startActivity(i);
	}

	/**
	 * 发送短信
	 * 
	 * @param c
	 * @param mobile
	 * @param body
	 */
	public static void sendSms(Context c, String mobile, String body) {
		Uri uri = Uri.parse("smsto:" + mobile);
		Intent it = new Intent(Intent.ACTION_SENDTO, uri);
		// The message body is passed in the "sms_body" extra.
		it.putExtra("sms_body", body);
		c.startActivity(it);
	}

	/**
	 * 判断sdcard是否存在
	 * 
	 * @return
	 */
	public static boolean sdCardIsExsit() {
		// True only when the state is exactly MEDIA_MOUNTED. A read-only mount counts as absent.
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	/**
	 * 获取SD可用容量，返回MB
	 * 
	 * @return
	 */
	public static long getSDFreeSize() {
		File path = Environment.getExternalStorageDirectory();
		StatFs sf = new StatFs(path.getPath());
		long blockSize = sf.getBlockSize();
		long freeBlocks = sf.getAvailableBlocks();
		// Both factors are long, so the product does not overflow int. Integer division truncates.
		// For example, 262144 free blocks × 4096 bytes = 1073741824 bytes → 1024 MB.
		return (freeBlocks * blockSize) / 1024 / 1024;
	}

	/**
	 * 获取SD卡的完整空间大小，返回MB
	 * 
	 * @return
	 */
	public long getSDAllSize() {
		File path = Environment.getExternalStorageDirectory();
		StatFs sf = new StatFs(path.getPath());
		long blockSize = sf.getBlockSize();
		long allBlocks = sf.getBlockCount();
		// Same arithmetic as getSDFreeSize, using the total block count instead of the available
		// blocks.
		return (allBlocks * blockSize) / 1024 / 1024;
	}

}
