/*
 * On each tap, moves the popup's KCalendar forward one month by calling showNextMonth; nothing
 * else in the popup changes.
 */
package com.OblaVia.ui.shoppingdetail;

import android.view.View;

import com.OblaVia.views.KCalendar;

class NextMonthListener implements View.OnClickListener
{
	final ShoppingDetailActivity.CalendarPopup popup;
	private final KCalendar calendar;
	NextMonthListener(ShoppingDetailActivity.CalendarPopup calendarPopup, KCalendar kcalendar)
	{
		this.popup = calendarPopup;
		this.calendar = kcalendar;
	}

	@Override
	public void onClick(View v)
	{
		calendar.showNextMonth();
	}
}
