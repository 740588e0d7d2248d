/*
 * Opens the records screen in account mode "3" and uses its date picker's calendar popup, moving
 * back one month and then forward two. After each move it compares the popup's heading, and the
 * KCalendar month, with a java.util.Calendar moved the same way. The heading is the 1-based month
 * followed directly by the four-digit year, with no separator.
 */
package com.OblaVia.ui.shoppingdetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.OblaVia.Launcher;
import com.OblaVia.R;
import com.OblaVia.views.KCalendar;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class RecordsCalendarTest {

	@Test
	public void calendarMovesBetweenMonths() throws Exception {
		Launcher.useServer();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingDetailActivity.class).putExtra("mode", "3");
		ShoppingDetailActivity page = Robolectric.buildActivity(ShoppingDetailActivity.class, intent).setup().get();
		page.findViewById(R.id.date_select).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		View view = popup.getContentView();
		TextView month = (TextView) view.findViewById(R.id.popupwindow_calendar_month);
		KCalendar calendar = (KCalendar) view.findViewById(R.id.popupwindow_calendar);
		Calendar shown = Calendar.getInstance();
		// Calendar.MONTH counts from 0, hence the +1 to match the 1-based heading.
		assertEquals((shown.get(Calendar.MONTH) + 1) + "" + shown.get(Calendar.YEAR), month.getText().toString());

		view.findViewById(R.id.popupwindow_calendar_last_month).performClick();
		// Adding -1 in January rolls the year back as well, so the expected heading stays right
		// across a year boundary.
		shown.add(Calendar.MONTH, -1);
		assertEquals((shown.get(Calendar.MONTH) + 1) + "" + shown.get(Calendar.YEAR), month.getText().toString());
		view.findViewById(R.id.popupwindow_calendar_next_month).performClick();
		view.findViewById(R.id.popupwindow_calendar_next_month).performClick();
		// Net one month ahead of the starting month; getCalendarMonth is compared as 1-based, like
		// the heading.
		shown.add(Calendar.MONTH, 2);
		assertEquals(shown.get(Calendar.MONTH) + 1, calendar.getCalendarMonth());
		assertEquals((shown.get(Calendar.MONTH) + 1) + "" + shown.get(Calendar.YEAR), month.getText().toString());
	}
}
