/*
 * Handles the clear button of the calendar popup by undoing the latest pick in
 * popup.this$0.selectedDates, which holds at most a start and an end date, and redrawing the
 * calendar highlights to match.
 */
package com.OblaVia.ui.shoppingdetail;

import android.view.View;

import com.OblaVia.R;
import com.OblaVia.views.KCalendar;

class ClearDateListener implements View.OnClickListener
{
	final ShoppingDetailActivity.CalendarPopup popup;
	private final KCalendar calendar;
	ClearDateListener(ShoppingDetailActivity.CalendarPopup calendarPopup, KCalendar kcalendar){
		this.popup = calendarPopup;
		this.calendar = kcalendar;
	}

	@Override
	public void onClick(View arg0)
	{
		// With nothing picked there is nothing to undo.
		if (popup.this$0.selectedDates.size() == 0)
			return;

		if (popup.this$0.selectedDates.size() == 1)
		{
			// A single pick is wiped completely, so selectedDate becomes null.
			calendar.clearDateBackgrounds();
			popup.this$0.selectedDate = null;
			popup.this$0.selectedDates.remove(0);
		}
		else if (popup.this$0.selectedDates.size() == 2)
		{
			// Drop the end date and mark the start date again
			calendar.clearDateBackgrounds();
			calendar.setDateBackground((String) popup.this$0.selectedDates.get(0), R.drawable.calendar_date_focused);
			popup.this$0.selectedDate = (String) popup.this$0.selectedDates.get(0);
			popup.this$0.selectedDates.remove(1);
		}
	}

}
