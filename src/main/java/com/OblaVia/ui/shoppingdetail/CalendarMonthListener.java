/*
 * Keeps the popup's month label in step with the calendar whenever the calendar changes month.
 */
package com.OblaVia.ui.shoppingdetail;

import android.widget.TextView;

import com.OblaVia.views.KCalendar;

class CalendarMonthListener implements KCalendar.CalendarMonthCallback {
	final ShoppingDetailActivity.CalendarPopup popup;
	private final TextView monthView;

	CalendarMonthListener(ShoppingDetailActivity.CalendarPopup popup, TextView monthView) {
		this.popup = popup;
		this.monthView = monthView;
	}

	@Override
	public void onMonthChanged(int year, int month) {
		// Month and year are joined with no separator, so month 3 shows as "3" followed straight
		// away by the year's digits.
		monthView.setText(month + "" + year);
	}
}
