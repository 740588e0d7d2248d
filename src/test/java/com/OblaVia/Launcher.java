package com.OblaVia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.ReplacementServer;

/**
 * The program's start. Robolectric is the app's host: this plays the Android launcher. It boots the
 * app from its manifest, starts the replacement server (stubs/server) and points the app at it,
 * starts the MAIN/LAUNCHER activity, follows the activities it starts while the main looper runs,
 * then prints the shown activity with its visible texts and writes a screenshot. Not part of the
 * test run: `mvn test -Dtest=Launcher` (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

	private static ReplacementServer shared;

	/** For tests: one replacement server per JVM on a free port, with the setting pointing at it. */
	public static synchronized ReplacementServer useServer() throws Exception {
		if (shared == null) {
			int port;
			try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
				port = s.getLocalPort();
			}
			shared = ReplacementServer.start(port);
			System.setProperty("oblavia.server", "127.0.0.1:" + port);
		}
		return shared;
	}

	/** Lets the main looper run for the given time, as the device would. */
	public static void run(long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
			Thread.sleep(50);
		}
	}

	/** Starts the launcher activity and follows the activities it opens; returns the one shown last. */
	public static Activity launch(long millis) throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
		Activity shown = start(main.setClassName(info.activityInfo.packageName, info.activityInfo.name));
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			run(200);
			Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (next == null) next = shadowOf(shown).getNextStartedActivity();
			if (next != null) shown = start(next);
		}
		return shown;
	}

	private static Activity start(Intent intent) throws Exception {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	public static List<String> visibleTexts(View view) {
		List<String> texts = new ArrayList<String>();
		if (view.getVisibility() != View.VISIBLE) return texts;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return texts;
	}

	@Test
	public void start() throws Exception {
		ReplacementServer server = ReplacementServer.start(Integer.getInteger("oblavia.port", 18090));
		System.setProperty("oblavia.server", "127.0.0.1:" + Integer.getInteger("oblavia.port", 18090));
		try {
			Activity shown = launch(Long.getLong("oblavia.seconds", 8) * 1000);
			View root = shown.getWindow().getDecorView();
			System.out.println("Shown activity: " + shown.getClass().getName());
			for (String text : visibleTexts(root)) System.out.println("  " + text);

			root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
			root.layout(0, 0, 480, 800);
			Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(bitmap));
			String png = System.getProperty("oblavia.screenshot", "target/screenshot.png");
			try (FileOutputStream out = new FileOutputStream(png)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Screenshot: " + png);
		} finally {
			server.stop();
		}
	}
}
