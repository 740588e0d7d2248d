/*
 * Handles the confirm button of the calendar popup. It shows the chosen range in dateRangeView,
 * builds a page address from platform, uid and the start and end dates, and loads it through
 * popup.this$0.loadUrl. The popup is then closed.
 */
package com.OblaVia.ui.shoppingdetail;

import android.view.View;

import com.OblaVia.protocal.ServerUrls;

class ConfirmDateListener implements View.OnClickListener
{
	final ShoppingDetailActivity.CalendarPopup popup;

	ConfirmDateListener(ShoppingDetailActivity.CalendarPopup calendarPopup){
		this.popup = calendarPopup;
	}

	@Override
	public void onClick(View arg0)
	{
		// With one pick, for example a day D, both startDate and endDate become D before the
		// address is built.
		if (popup.this$0.selectedDates.size() == 1)
		{
			// A single picked day is both start and end of the range
			popup.this$0.dateRangeView.setText((CharSequence) popup.this$0.selectedDates.get(0));
			popup.this$0.startDate = (String) popup.this$0.selectedDates.get(0);
			popup.this$0.endDate = (String) popup.this$0.selectedDates.get(0);
			String url = ServerUrls.local("http://game.example:8036/ZhangYuGame/edit/account.html?"
					+ "platform=" + popup.this$0.platform
					+ "&uid="+ popup.this$0.uid
					+ "&startTime=" + popup.this$0.startDate
					+ "&endTime=" + popup.this$0.endDate);

			popup.this$0.loadUrl(url);

		}
		else if (popup.this$0.selectedDates.size() == 2)
		{


			// With two picks this branch sets neither startDate nor endDate; it reads the values
			// popup.this$0 already holds.
			popup.this$0.dateRangeView.setText(popup.this$0.startDate + "" + popup.this$0.endDate);

			String url = ServerUrls.local("http://game.example:8036/ZhangYuGame/edit/account.html?"
					+ "platform=" + popup.this$0.platform
					+ "&uid="+ popup.this$0.uid
					+ "&startTime=" + popup.this$0.startDate
					+ "&endTime=" + popup.this$0.endDate);


			popup.this$0.loadUrl(url);

		}

		// This runs for every count, so with no pick the popup just closes and nothing is loaded.
		popup.dismiss();
	}
}
