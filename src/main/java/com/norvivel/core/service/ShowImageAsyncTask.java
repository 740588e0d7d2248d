/*
 * Downloads a bitmap on a background thread from the URL passed as the first execute argument.
 * Once back on the UI thread, it shows the bitmap in the given ImageView.
 */
package com.norvivel.core.service;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.norvivel.core.util.UrlUtil;

import java.net.URL;

/**
 * 异步加载图片
 */
public class ShowImageAsyncTask extends AsyncTask<String, Integer, Bitmap> {

	private Activity context;
	private ImageView iv = null;

	public ShowImageAsyncTask(Activity context, View image) {
		this.context = context;
		// The cast throws ClassCastException at construction if the view is not an ImageView.
		iv = (ImageView) image;
	}

	public ShowImageAsyncTask(View image) {
		iv = (ImageView) image;
	}

	@Override
	protected void onPreExecute() {
	}

	@Override
	public Bitmap doInBackground(String... params) {
		try {
			String url = params[0];
			Bitmap bitmap = null;
			bitmap = UrlUtil.getBitmapFromUrl(new URL(url));
			return bitmap;
		} catch (Exception e) {
			Log.e("imagetask", e.toString());
		}

		return null;
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		// A failed download returns null, which leaves the view's current image as it was.
		if (result != null) {
			try {
				iv.setImageBitmap(result);
			} catch (Exception e) {
				Log.e("e", e.toString());
			}
		}
	}
}
