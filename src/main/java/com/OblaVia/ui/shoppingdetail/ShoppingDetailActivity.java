/*
 * Shows a user's account or game record as a web page, with sport tabs and a date-range popup
 * around it. The mode extra picks one of four pages and titles, and modes 1 and 2 also ask the
 * server for a status that onResult2 stores on the Application. loadUrl hides the web view behind
 * a progress dialog. ShowWebViewTask and DismissDialogTask, posted on a Handler made on the
 * calling thread, later reveal the view and close the dialog. CalendarPopup and its listeners
 * share selectedDates, selectedDate, startDate and endDate with this activity, which is why those
 * fields are package-private.
 */
package com.OblaVia.ui.shoppingdetail;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.R;
import com.OblaVia.protocal.ProtocalCallback;
import com.OblaVia.protocal.ProtocalEngine;
import com.OblaVia.protocal.ServerUrls;
import com.OblaVia.protocal.bet.OrderStatus;
import com.OblaVia.protocal.bet.SportKind;
import com.OblaVia.protocal.parser.RequestBuilder;
import com.OblaVia.views.KCalendar;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ShoppingDetailActivity extends Activity implements View.OnClickListener, ProtocalCallback {
	/**
	 * Package-private so that ShowWebViewTask can make it visible.
	 */
	WebView webView;

	String uid;
	/**
	 * Selects the page: 1 loads record, 2 loads record_game for one match, 3 loads account with
	 * the date filter, and 4 loads record_game without a match.
	 */
	private String mode = "1";
	private String sport = "";
	private String matchId = "";
	/**
	 * 1 means the basketball tab is active and 2 means football; onClick uses it to ignore taps on
	 * the tab that is already active.
	 */
	private int sportIndex = 1;
	private String type = "0";
	/**
	 * Start and end of the range picked in CalendarPopup, in yyyy-MM-dd form, with the start never
	 * after the end.
	 */
	String startDate = "";
	String endDate = "";

	private TextView titleView;
	private ImageView footballImage;
	private ImageView basketballImage;
	private RelativeLayout footballLayout;
	private RelativeLayout basketballLayout;
	private RelativeLayout dateSelectLayout;
	TextView dateRangeView;
	private View horizonLine;

	/**
	 * Holds up to two yyyy-MM-dd days picked in the popup; it is cleared each time a popup opens.
	 */
	ArrayList<String> selectedDates = new ArrayList<String>();

	private ProgressDialog progressDialog = null;

	String platform;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.count_detail_activity);

		footballImage = (ImageView) findViewById(R.id.ft_image);
		basketballImage = (ImageView) findViewById(R.id.bk_image);
		footballLayout = (RelativeLayout) findViewById(R.id.football);
		basketballLayout = (RelativeLayout) findViewById(R.id.basketball);
		dateSelectLayout = (RelativeLayout) findViewById(R.id.date_select);
		dateRangeView = (TextView) findViewById(R.id.date_range);
		horizonLine = findViewById(R.id.horizon_line);

		this.findViewById(R.id.forback).setOnClickListener(this);
		this.findViewById(R.id.football).setOnClickListener(this);
		this.findViewById(R.id.basketball).setOnClickListener(this);
		this.findViewById(R.id.date_select).setOnClickListener(this);

		// 判断是游戏帐户明细还是游戏记录
		if (getIntent().hasExtra("mode")) {
			mode = getIntent().getStringExtra("mode");
		}
		if (getIntent().hasExtra("matchId")) {
			matchId = getIntent().getStringExtra("matchId");
		}
		if (getIntent().hasExtra("sport")) {
			sport = getIntent().getStringExtra("sport");
		}
		if (getIntent().hasExtra("type")) {
			type = getIntent().getStringExtra("type");
		}
		// The sport tabs are shown and clickable only in modes 1 and 4.
		if (mode.equals("1") || mode.equals("4")) {
			footballLayout.setVisibility(View.VISIBLE);
			basketballLayout.setVisibility(View.VISIBLE);
			basketballLayout.setEnabled(true);
			footballLayout.setEnabled(true);
		} else {
			footballLayout.setVisibility(View.INVISIBLE);
			basketballLayout.setVisibility(View.INVISIBLE);
			basketballLayout.setEnabled(false);
			footballLayout.setEnabled(false);
		}
		// When the sport extra is empty, the basketball tab starts highlighted and sportIndex is
		// 1.
		if (sport.equals("")) {
			sportIndex = 1;
			basketballLayout.setVisibility(View.VISIBLE);
			basketballImage.setBackgroundResource(R.drawable.shopping_detail_bk_selected);
			footballImage.setBackgroundResource(R.drawable.shopping_detail_fb_unselected);
		}
		else if (sport.equals("")) {
			sportIndex = 2;
			footballLayout.setVisibility(View.VISIBLE);
			footballImage.setBackgroundResource(R.drawable.shopping_detail_fb_selected);
			basketballImage.setBackgroundResource(R.drawable.shopping_detail_bk_unselected);
		}

		titleView = (TextView) findViewById(R.id.commoncentertext);
		// The uid comes from shared preferences and is empty when none is stored; it goes into
		// every page address.
		uid = RequestBuilder.getPreferences(ShoppingDetailActivity.this).getString("uid", "");
		platform = "android";
		String url = "";
		// Each mode has its own page, title and server request, and an unknown mode leaves url
		// empty.
		if (mode.equals("1")) {
			requestRecord();
			titleView.setText(getString(R.string.user_center004));
			url = ServerUrls.local("http://portal.example:8036/GameHub/edit/record.html?platform=" + platform + "&uid=" + uid + "&sport=" + sport + "&type=" + type);
		} else if (mode.equals("2")) {
			requestGameRecord();
			titleView.setText(getString(R.string.user_center009));
			url = ServerUrls.local("http://portal.example:8036/GameHub/edit/record_game.html?platform=" + platform + "&uid=" + uid + "&matchId=" + matchId + "&sport=" + sport + "&type=" + type);
		} else if (mode.equals("3")) {
			// Only mode 3 shows the date-range control.
			horizonLine.setVisibility(View.VISIBLE);
			dateSelectLayout.setVisibility(View.VISIBLE);
			dateRangeView.setText(getString(R.string.for_select_014));
			titleView.setText(getString(R.string.user_center006));
			url = ServerUrls.local("http://portal.example:8036/GameHub/edit/account.html?platform=" + platform + "&uid=" + uid);
		} else if (mode.equals("4")) {
			titleView.setText(getString(R.string.user_center009));
			url = ServerUrls.local("http://portal.example:8036/GameHub/edit/record_game.html?platform=" + platform + "&uid=" + uid + "&sport=" + sport + "&type=" + type);
		}
		webView = (WebView) findViewById(R.id.webview_wap);
		WebSettings webSetting = webView.getSettings();
		webSetting.setBuiltInZoomControls(true);// 可以缩放
		webSetting.setBlockNetworkImage(false);// 加载网络图片
		webSetting.setJavaScriptEnabled(true);// 可用JS
		WebChromeClient wvcc = new WebChromeClient();
		WebViewClient wvc = new WebViewClient();
		webView.setWebChromeClient(wvcc);
		webView.setWebViewClient(wvc);
		webView.setInitialScale(1);
		// Page scripts can reach this activity under the JavaScript name OblaVia.
		webView.addJavascriptInterface(this, "OblaVia");
		loadUrl(url);
	}

	/**
	 * Hides the web view while the page loads. ShowWebViewTask reveals it and closes the dialog
	 * after 1000 ms, and showProgress also schedules a dismiss at 2000 ms. The view therefore
	 * appears on this timer, not when the page finishes loading.
	 */
	void loadUrl(String url) {
		webView.loadUrl(url);
		webView.setVisibility(View.INVISIBLE);
		showProgress();
		Handler handler = new Handler();
		handler.postDelayed(new ShowWebViewTask(this), 1000);
	}

	private Application app = Application.getInstance();

	/**
	 * Request 100117 carries the match id in the sportName field, and the response comes back
	 * through onResult2.
	 */
	public void requestGameRecord() {
		ProtocalEngine engine = new ProtocalEngine(this);
		engine.setObserver(this);
		SportKind request = new SportKind();
		request.sportName = matchId;
		engine.startRequest(100117, request);
	}

	/**
	 * Request 100116 is sent with no body.
	 */
	public void requestRecord() {
		ProtocalEngine engine = new ProtocalEngine(this);
		engine.setObserver(this);
		engine.startRequest(100116, null);
	}

	/**
	 * The dialog is created once and reused, so repeated calls show the same instance.
	 */
	private void showProgress() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
		}
		progressDialog.show();
		Handler handler = new Handler();
		handler.postDelayed(new DismissDialogTask(this), 2000);
	}

	public void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.forback:
			if (mode.equals("3")) {
				EventReporter.addEvent(this, Application.channelId, "", "", "");
			} else {
				EventReporter.addEvent(this, Application.channelId, "", "", "");
			}
			finish();
			break;
		case R.id.basketball:
			// A tap on the tab that is already active is ignored, so the page is not reloaded.
			if (sportIndex == 1) {
				break;
			}
			sportIndex = 1;
			basketballImage.setBackgroundResource(R.drawable.shopping_detail_bk_selected);
			footballImage.setBackgroundResource(R.drawable.shopping_detail_fb_unselected);
			String url1 = "";
			if (mode.equals("1")) {
				// Mode 1 uses the record page and every other mode the game record page, with the
				// sport set to this tab's code. Switching tabs calls webView.loadUrl directly, so
				// the view is not hidden and no progress dialog appears.
				url1 = ServerUrls.local("http://portal.example:8036/GameHub/edit/record.html?platform=" + platform + "&uid=" + uid + "&sport=LQZD&type=" + type);
			} else {
				url1 = ServerUrls.local("http://portal.example:8036/GameHub/edit/record_game.html?platform=" + platform + "&uid=" + uid + "&sport=LQZD&type=" + type);
			}
			webView.loadUrl(url1);
			break;
		case R.id.football:
			if (sportIndex == 2) {
				break;
			}
			sportIndex = 2;
			basketballImage.setBackgroundResource(R.drawable.shopping_detail_bk_unselected);
			footballImage.setBackgroundResource(R.drawable.shopping_detail_fb_selected);
			String url2 = "";
			if (mode.equals("1")) {
				url2 = ServerUrls.local("http://portal.example:8036/GameHub/edit/record.html?platform=" + platform + "&uid=" + uid + "&sport=ZQZD&type=" + type);
			} else {
				url2 = ServerUrls.local("http://portal.example:8036/GameHub/edit/record_game.html?platform=" + platform + "&uid=" + uid + "&sport=ZQZD&type=" + type);
			}
			webView.loadUrl(url2);
			break;
		case R.id.date_select:
			// Every tap opens a new popup, and each new popup clears the day list.
			new CalendarPopup(this, dateSelectLayout);
			break;
		default:
		}
	}

	/**
	 * Holds the last single day picked in the popup, in yyyy-MM-dd form; it survives across popups
	 * so the next one opens on that month.
	 */
	String selectedDate = null;

	@Override
	public void onResult2(Object result) {
		// Only an OrderStatus whose header code is "0" is stored: mode 1 writes it to
		// selectedType, mode 2 writes it to selectedSport, and other modes ignore it. Any other
		// code shows the server's message.
		if (result != null && result instanceof OrderStatus) {
			OrderStatus status = (OrderStatus) result;
			if (status.header.code.equals("0")) {
				if (mode.equals("1")) {
					app.selectedType = status.status;

				} else if (mode.equals("2")) {
					app.selectedSport = status.status;
				}
			} else {
				Toast.makeText(this, status.header.message, 0).show();
			}
		}
	}

	@Override
	public void onStatus2(int arg0) {

	}

	@Override
	public void onFailure2(int arg0) {

	}

	@Override
	public void onResume() {
		super.onResume();
		// Reports resume to the analytics agent, matching the onPause call.
		MobclickAgent.onResume(this);
		if (mode.equals("3")) {
			EventReporter.addEvent(this, Application.channelId, "", "", "");
		} else {
			EventReporter.addEvent(this, Application.channelId, "", "", "");
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		if (mode.equals("3")) {
			EventReporter.addEvent(this, Application.channelId, "", "", "");
		} else {
			EventReporter.addEvent(this, Application.channelId, "", "", "");
		}
	}

	/**
	 * A full-screen calendar popup opened from the date control. Its constructor builds the view
	 * and wires the listeners that update the outer activity's day fields.
	 */
	public class CalendarPopup extends PopupWindow {
		/**
		 * The outer activity, which the listeners reach through popup.activity.
		 */
		final ShoppingDetailActivity activity = ShoppingDetailActivity.this;
		final ShoppingDetailActivity this$0 = activity;

		public CalendarPopup(Context context, View parent) {
			// Clearing here means each popup starts with no days picked, while selectedDate is
			// kept.
			selectedDates.clear();
			View view = View.inflate(context, R.layout.popupwindow_calendar, null);
			view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in));
			KCalendar calendar;
			TextView monthView;
			RelativeLayout preButton;
			RelativeLayout nextButton;
			Button confirmButton;
			LinearLayout ll_pop;
			RelativeLayout backspaceLayout;
			ll_pop = (LinearLayout) view.findViewById(R.id.ll_popup);
			ll_pop.startAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_in_1));

			setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
			// The background drawable is set together with focusable and outside-touchable so that
			// a touch outside the content can dismiss the popup.
			setBackgroundDrawable(new BitmapDrawable());
			setFocusable(true);
			setOutsideTouchable(true);
			setContentView(view);
			showAtLocation(parent, Gravity.BOTTOM, 0, 0);
			update();
			monthView = (TextView) view.findViewById(R.id.popupwindow_calendar_month);
			calendar = (KCalendar) view.findViewById(R.id.popupwindow_calendar);
			confirmButton = (Button) view.findViewById(R.id.popupwindow_calendar_bt_enter);
			backspaceLayout = (RelativeLayout) view.findViewById(R.id.backspace);
			monthView.setText(calendar.getCalendarMonth() + "" + calendar.getCalendarYear());
			// A day picked earlier opens the calendar on its month: the year is the text before
			// the first dash, and the month is the text between the dashes.
			if (selectedDate != null) {
				int year = Integer.parseInt(selectedDate.substring(0, selectedDate.indexOf("-")));
				int month = Integer.parseInt(selectedDate.substring(selectedDate.indexOf("-") + 1, selectedDate.lastIndexOf("-")));
				monthView.setText(month + "" + year);
				calendar.showCalendar(year, month);
				calendar.setDateBackground(selectedDate, R.drawable.calendar_date_focused);
			}
			List<String> list = new ArrayList<String>();
			list.add("");
			list.add("");
			calendar.addMarks(list, 0);
			calendar.refresh();// 刷新数据
			calendar.setOnCalendarClickListener(new CalendarClickListener(this, context, calendar));
			calendar.setOnCalendarDateChangedListener(new CalendarMonthListener(this, monthView));
			preButton = (RelativeLayout) view.findViewById(R.id.popupwindow_calendar_last_month);
			preButton.setOnClickListener(new PreviousMonthListener(this, calendar));
			nextButton = (RelativeLayout) view.findViewById(R.id.popupwindow_calendar_next_month);
			nextButton.setOnClickListener(new NextMonthListener(this, calendar));
			confirmButton.setOnClickListener(new ConfirmDateListener(this));
			backspaceLayout.setOnClickListener(new ClearDateListener(this, calendar));
		}

		/**
		 * Redraws the calendar and then highlights the chosen days. With no days it stops after
		 * the redraw, and a single day is also remembered as selectedDate.
		 */
		final void refreshSelection(KCalendar calendar) {
			calendar.refresh();
			if (selectedDates.size() == 0) {
				return;
			} else {
				if (selectedDates.size() == 1) {
					calendar.setDateBackground(selectedDates.get(0), R.drawable.calendar_date_focused);
					selectedDate = selectedDates.get(0);
				} else if (selectedDates.size() == 2) {
					// With two days it orders them, saves them as startDate and endDate,
					// highlights the earlier day, then walks forward one day at a time up to the
					// later day. For days 3 and 1 of the same month this gives start day 1 and end
					// day 3, with days 1, 2 and 3 highlighted.
					SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
					Date date1 = null;
					Date date2 = null;
					try {
						date1 = formatter.parse(selectedDates.get(0));
						date2 = formatter.parse(selectedDates.get(1));
					} catch (ParseException e) {
						e.printStackTrace();
					}
					Calendar c1 = Calendar.getInstance();
					Calendar c2 = Calendar.getInstance();
					Date minDate = date1.getTime() < date2.getTime() ? date1 : date2;
					Date maxDate = date1.getTime() < date2.getTime() ? date2 : date1;
					startDate = formatter.format(minDate);
					endDate = formatter.format(maxDate);
					calendar.setDateBackground(formatter.format(minDate), R.drawable.calendar_date_focused);
					c1.setTime(minDate);
					c2.setTime(maxDate);
					if (date1 == null || date2 == null) {
						return;
					}
					// Each step adds a day before the comparison, so the first day is painted by
					// the call above and the <= test includes the last day.
					while (true) {
						c1.add(Calendar.DAY_OF_MONTH, 1);
						if (c1.getTimeInMillis() <= c2.getTimeInMillis()) {
							calendar.setDateBackground(formatter.format(c1.getTime()), R.drawable.calendar_date_focused);
						} else {
							break;
						}
					}
				}
			}
		}
	}
}
