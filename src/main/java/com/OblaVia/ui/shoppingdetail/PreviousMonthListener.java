/*
 * On each tap, moves the popup's KCalendar back one month by calling showPreviousMonth; nothing
 * else in the popup changes.
 */
package com.OblaVia.ui.shoppingdetail;

import android.view.View;

import com.OblaVia.views.KCalendar;

class PreviousMonthListener implements View.OnClickListener
{
	final ShoppingDetailActivity.CalendarPopup popup;
	private final KCalendar calendar;
	PreviousMonthListener(ShoppingDetailActivity.CalendarPopup calendarPopup, KCalendar kcalendar)
	{
		this.popup = calendarPopup;
		this.calendar = kcalendar;
	}

	@Override
	public void onClick(View v)
	{
		calendar.showPreviousMonth();
	}
}
