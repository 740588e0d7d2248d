/*
 * Handles taps on days in the date popup's calendar and keeps a selection of at most two days,
 * which the popup shows as a range. Days later than today are rejected, as is a third pick. A tap
 * on a day already chosen removes it, and a tap on any other day adds it. Adding also turns the
 * calendar one month when the tapped day belongs to the month just before or after the one shown.
 * The chosen days live in the activity's selectedDates, and the popup's refreshSelection redraws
 * them.
 */
package com.OblaVia.ui.shoppingdetail;

import android.content.Context;
import android.widget.Toast;

import com.OblaVia.views.KCalendar;

import java.text.SimpleDateFormat;
import java.util.Date;

class CalendarClickListener implements KCalendar.CalendarClickCallback {
	final ShoppingDetailActivity.CalendarPopup popup;
	private final KCalendar calendar;
	private final Context context;

	CalendarClickListener(ShoppingDetailActivity.CalendarPopup popup, Context context, KCalendar calendar) {
		this.popup = popup;
		this.context = context;
		this.calendar = calendar;
	}

	@Override
	public void onDateClick(int row, int col, String date) {
		// The tapped date and the current date are compared as plain integers once the dashes are
		// dropped; if either value fails to parse, the tap is ignored.
		SimpleDateFormat formatter = new SimpleDateFormat("");
		String currentDate = formatter.format(new Date());
		String dt = date.replace("-", "");
		try {
			int i1 = Integer.parseInt(dt);
			int i2 = Integer.parseInt(currentDate);
			if (i1 > i2) {
				// The message says that only dates up to today can be chosen for filtering.
				Toast.makeText(context, "只能选择今天之前的日期进行筛选", 0).show();
				return;
			}
		} catch (NumberFormatException e) {
			return;
		}
		// Tapping a chosen day a second time deselects it.
		if (popup.activity.selectedDates.contains(date)) {
			popup.activity.selectedDates.remove(date);
			popup.refreshSelection(calendar);
		} else {
			if (popup.activity.selectedDates.size() == 2) {
				// The message says that a period is already selected.
				Toast.makeText(context, "已经选择了一段时间", 0).show();
				return;
			}
			// The month is the text between the first and last dash. Differences of 1 and -11 find
			// the neighbouring month across the year boundary. With month 1 shown and month 12
			// tapped, 1-12 = -11 in the first test, so the calendar steps back. With month 12
			// shown and month 1 tapped, 1-12 = -11 in the second test, so it steps forward.
			int month = Integer.parseInt(date.substring(date.indexOf("-") + 1, date.lastIndexOf("-")));
			if (calendar.getCalendarMonth() - month == 1 || calendar.getCalendarMonth() - month == -11) {
				calendar.lastMonth();
			} else if (month - calendar.getCalendarMonth() == 1 || month - calendar.getCalendarMonth() == -11) {
				calendar.nextMonth();
			}
			popup.activity.selectedDates.add(date);
			popup.refreshSelection(calendar);
			// This is set after refreshSelection, so the last day tapped is remembered even when
			// two days are held, and the next popup opens on its month.
			popup.activity.selectedDate = date;
		}
	}
}
