package com.OblaVia.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Month calendar: a week-day title row over six rows of seven day cells, the days of the
 * neighbouring months filling the first and last rows. Dates are "yyyy-MM-dd"; a click on a cell
 * reports its row, column and date to onCalendarClickListener.
 */
public class KCalendar extends LinearLayout {
	private static final int ROWS = 6;
	private static final int COLS = 7;
	private static final String[] WEEK_TITLES = { "日", "一", "二", "三", "四", "五", "六" };
	private static final int COLOR_MONTH_DAY = Color.parseColor("#333333");
	private static final int COLOR_OTHER_DAY = Color.parseColor("#BBBBBB");
	private static final int COLOR_TODAY = Color.parseColor("#FF6600");

	/** the date of each cell, [row][column] */
	String[][] dates = new String[ROWS][COLS];
	CalendarClickCallback onCalendarClickListener;
	private CalendarMonthCallback onCalendarDateChangedListener;

	private final LinearLayout table;
	private int calendarYear;
	/** 1 to 12 */
	private int calendarMonth;
	private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
	private final Map<String, Integer> dateBackgrounds = new HashMap<String, Integer>();
	private final Map<String, Integer> marks = new HashMap<String, Integer>();

	public KCalendar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		int cellHeight = (int) (40 * getResources().getDisplayMetrics().density);

		LinearLayout titleRow = new LinearLayout(context);
		for (String title : WEEK_TITLES) {
			TextView titleView = new TextView(context);
			titleView.setGravity(Gravity.CENTER);
			titleView.setText(title);
			titleView.setTextColor(COLOR_MONTH_DAY);
			titleRow.addView(titleView, new LayoutParams(0, cellHeight, 1));
		}
		addView(titleRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		// only the day rows go in the table: KCalendarCellClickListener takes a cell's row index
		// in it as the row of dates
		table = new LinearLayout(context);
		table.setOrientation(VERTICAL);
		KCalendarCellClickListener cellClickListener = new KCalendarCellClickListener(this);
		for (int row = 0; row < ROWS; row++) {
			LinearLayout rowView = new LinearLayout(context);
			for (int col = 0; col < COLS; col++) {
				TextView cell = new TextView(context);
				cell.setGravity(Gravity.CENTER);
				cell.setOnClickListener(cellClickListener);
				rowView.addView(cell, new LayoutParams(0, cellHeight, 1));
			}
			table.addView(rowView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		addView(table, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		Calendar today = Calendar.getInstance();
		showCalendar(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1);
	}

	public int getCalendarYear() {
		return calendarYear;
	}

	public int getCalendarMonth() {
		return calendarMonth;
	}

	/** Shows the given month (1 to 12). */
	public void showCalendar(int year, int month) {
		calendarYear = year;
		calendarMonth = month;
		fillCells();
	}

	public void showNextMonth() {
		nextMonth();
	}

	public void showPreviousMonth() {
		lastMonth();
	}

	public void nextMonth() {
		if (calendarMonth == 12) {
			changeMonth(calendarYear + 1, 1);
		} else {
			changeMonth(calendarYear, calendarMonth + 1);
		}
	}

	public void lastMonth() {
		if (calendarMonth == 1) {
			changeMonth(calendarYear - 1, 12);
		} else {
			changeMonth(calendarYear, calendarMonth - 1);
		}
	}

	private void changeMonth(int year, int month) {
		showCalendar(year, month);
		if (onCalendarDateChangedListener != null) {
			onCalendarDateChangedListener.onMonthChanged(year, month);
		}
	}

	/** Gives the cell of date the background resId; it stays when the month changes. */
	public void setDateBackground(String date, int resId) {
		dateBackgrounds.put(date, resId);
		TextView cell = findCell(date);
		if (cell != null) {
			cell.setBackgroundResource(resId);
		}
	}

	public void clearDateBackgrounds() {
		dateBackgrounds.clear();
		fillCells();
	}

	/** Marks each of the dates with the drawable resId, shown under the day number. */
	public void addMarks(List<String> markDates, int resId) {
		for (String date : markDates) {
			marks.put(date, resId);
		}
		fillCells();
	}

	/** Redraws the month with its marks and without the date backgrounds. */
	public void refresh() {
		clearDateBackgrounds();
	}

	public void setOnCalendarClickListener(CalendarClickCallback listener) {
		onCalendarClickListener = listener;
	}

	public void setOnCalendarDateChangedListener(CalendarMonthCallback listener) {
		onCalendarDateChangedListener = listener;
	}

	private TextView findCell(String date) {
		for (int row = 0; row < ROWS; row++) {
			for (int col = 0; col < COLS; col++) {
				if (date.equals(dates[row][col])) {
					return (TextView) ((ViewGroup) table.getChildAt(row)).getChildAt(col);
				}
			}
		}
		return null;
	}

	private void fillCells() {
		String today = format.format(new Date());
		Calendar day = Calendar.getInstance();
		day.clear();
		day.set(calendarYear, calendarMonth - 1, 1);
		// the first row starts on the Sunday on or before the 1st
		day.add(Calendar.DAY_OF_MONTH, -(day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));

		for (int row = 0; row < ROWS; row++) {
			ViewGroup rowView = (ViewGroup) table.getChildAt(row);
			for (int col = 0; col < COLS; col++) {
				String date = format.format(day.getTime());
				dates[row][col] = date;
				TextView cell = (TextView) rowView.getChildAt(col);
				cell.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
				if (date.equals(today)) {
					cell.setTextColor(COLOR_TODAY);
				} else if (day.get(Calendar.MONTH) == calendarMonth - 1) {
					cell.setTextColor(COLOR_MONTH_DAY);
				} else {
					cell.setTextColor(COLOR_OTHER_DAY);
				}
				Integer background = dateBackgrounds.get(date);
				cell.setBackgroundResource(background != null ? background : 0);
				Integer mark = marks.get(date);
				cell.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, mark != null ? mark : 0);
				day.add(Calendar.DAY_OF_MONTH, 1);
			}
		}
	}

	public interface CalendarClickCallback {
		void onDateClick(int row, int col, String date);
	}

	public interface CalendarMonthCallback {
		void onMonthChanged(int year, int month);
	}
}
