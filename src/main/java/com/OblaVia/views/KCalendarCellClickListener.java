/*
 * Turns a tap on a calendar cell into a row and column by finding the cell's index among its row's
 * children and the row's index among the table's children. It then passes both indexes and the
 * matching entry of the calendar's dates array to the calendar's click listener, if one is set.
 */
package com.OblaVia.views;

import android.view.View;
import android.view.ViewGroup;

class KCalendarCellClickListener implements View.OnClickListener {
    final KCalendar calendar;

    KCalendarCellClickListener(KCalendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public void onClick(View v) {
        // column and row default to 0 when the clicked view is not found
        ViewGroup rowView = (ViewGroup) v.getParent();
        int col = 0;
        boolean found = false;
        for (col = 0; col < rowView.getChildCount(); col++) {
            if (v.equals(rowView.getChildAt(col))) {
                found = true;
                break;
            }
        }
        // When the loop runs to the end, col equals the child count, one past the last index, so
        // without this reset dates[row][col] would index out of range.
        if (!found)
            col = 0;

        ViewGroup tableGroup = (ViewGroup) rowView.getParent();
        int row = 0;
        found = false;
        for (row = 0; row < tableGroup.getChildCount(); row++) {
            if (rowView.equals(tableGroup.getChildAt(row))) {
                found = true;
                break;
            }
        }
        if (!found)
            row = 0;

        // The listener is read at click time, so it can be set after this object is built; for
        // example, the third cell of the second row reports row 1, col 2.
        if (calendar.onCalendarClickListener != null)
            calendar.onCalendarClickListener.onDateClick(row, col, calendar.dates[row][col]);
    }
}
