/*
 * Shows a titled page in a WebView, chosen by the "type" intent extra: a server page, a bundled
 * asset, an external link, or an optional "bannerUrl" extra. onCreate picks the URL and title,
 * configures the WebView, loads the page and posts ShowWebViewRunnable to reveal the view after
 * one second. Back clicks, resume and pause each log an event through EventReporter.
 * showProgressDialog pairs with DismissDialogRunnable to hide its dialog after one second.
 */
package com.OblaVia.win888;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.R;
import com.OblaVia.protocal.ServerUrls;
import com.OblaVia.protocal.parser.RequestBuilder;

public class WIN888ProtocalActivity extends Activity implements OnClickListener {

	WebView webView;
	private ProgressDialog progressDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.win888_protocal_html2);
		String url = "";
		TextView title = (TextView) findViewById(R.id.title);
		RelativeLayout rl_title = (RelativeLayout) findViewById(R.id.rl_title);
		
		findViewById(R.id.back).setOnClickListener(this);
		rl_title.setVisibility(View.VISIBLE);
		String type = getIntent().getStringExtra("type");
		String bannerUrl = null;
		// A bannerUrl extra is only a default; every type branch except "10" replaces it.
		if(getIntent().hasExtra("bannerUrl")){
			bannerUrl = getIntent().getStringExtra("bannerUrl");
			url = bannerUrl;
		}
		SharedPreferences p = RequestBuilder.getPreferences(WIN888ProtocalActivity.this);
		// A missing uid gives an empty string, which type "11" then puts into its query.
		String uid = p.getString("uid", "");
		String channelAndVersion = "";
		try {
			channelAndVersion = RequestBuilder.getChannelAndVersion(this);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		if (type.equals("1")) {
			url = ServerUrls.local("http://g1.game.example:8036/ZhangYuGame/game/jsms.html");
			title.setText(getString(R.string.user_count_setting011));
		} else if (type.equals("2")) {
			url = "file:///android_asset/zyb.html";
			title.setText(getString(R.string.about_us_005));
		}else if (type.equals("3")) {
			url = "file:///android_asset/about.html";
			title.setText(getString(R.string.user_count_setting006));
		} else if (type.equals("4")) {
			url = "file:///android_asset/zy.html";
			title.setText(getString(R.string.about_us_002));
		} else if (type.equals("5")) {
			url = "file:///android_asset/yxjs.html";
			title.setText(getString(R.string.about_us_003));
		} else if (type.equals("6")) {
			url = "file:///android_asset/wfjs.html";
			title.setText(getString(R.string.about_us_004));
		} else if (type.equals("7")) {
			url = "";
			title.setText(getString(R.string.about_us_006));
		} else if (type.equals("8")) {
			url = "file:///android_asset/mzsm.html";
			title.setText(getString(R.string.about_us_007));
		} else if (type.equals("9")) {
			url = "https://weibo.com/exampleaccount?topnav=1&wvr=6&topsug=1";
			title.setText(getString(R.string.about_us_008));
		} else if (type.equals("10")) {
			// keeps the banner URL, if one was passed
			title.setText(getString(R.string.about_us_010));
		}else if (type.equals("11")){
			Build build = new Build();
			// Builds the query from uid, the channel/version string (left empty if its lookup
			// threw) and the device model, then passes it through ServerUrls.local.
			url = ServerUrls.local("http://g1.game.example:8036/ZhangYuGame/integralMall/RechargeExcharge.html?uid="+uid+"&platform=android&src="+channelAndVersion+"&deviceCode="+build.MODEL);
			rl_title.setVisibility(View.GONE);
		} else {
			// An unknown type loads an empty URL, discarding any banner URL.
			url = "";
		}

		webView = (WebView) findViewById(R.id.webview_wap);
		WebSettings settings = webView.getSettings();
		settings.setBuiltInZoomControls(true);
		settings.setBlockNetworkImage(false);
		settings.setJavaScriptEnabled(true);
		WebChromeClient wvcc = new WebChromeClient();
		WebViewClient wvc = new WebViewClient();
		webView.setWebChromeClient(wvcc);
		webView.setWebViewClient(wvc);
		webView.setInitialScale(1);
		// The activity is exposed to page scripts as "OblaVia" unless the final URL equals the
		// passed banner URL. For example, type "10" with a banner keeps url equal to bannerUrl and
		// skips the interface, while type "3" with a banner loads about.html and adds it.
		if (bannerUrl == null || !bannerUrl.equals(url)) {
			webView.addJavascriptInterface(this, "OblaVia");
		}
		webView.loadUrl(url);
		
		// The Handler is bound to the main thread's looper here, so the view becomes visible one
		// second after loading starts.
		Handler handler=new Handler();
	    Runnable r=new ShowWebViewRunnable(this);
	    handler.postDelayed(r, 1000);
	}

	
	/**
	 * Reuses one dialog across calls and schedules its dismissal one second after each show.
	 */
	private void showProgressDialog() {
		if (progressDialog == null)
			progressDialog = new ProgressDialog(this);
		progressDialog.show();
		Handler handler=new Handler();
	    Runnable r=new DismissDialogRunnable(this);
	    handler.postDelayed(r, 1000);
	}

	public void dismissProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Logs an event, then closes this screen.
		case R.id.back:
			EventReporter.addEvent(this, com.OblaVia.Application.channelId, "", "", "");
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each resume and each pause adds one event with the same channel id and empty fields.
		EventReporter.addEvent(this, Application.channelId, "", "", "");
	}
	@Override
	protected void onPause() {
		super.onPause();
		EventReporter.addEvent(this, Application.channelId, "", "", "");
	}
}
