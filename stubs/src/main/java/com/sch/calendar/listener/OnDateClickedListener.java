// Stand-in for sch CalendarView's OnDateClickedListener: told when a day cell is clicked (month 0-based).
package com.sch.calendar.listener;

import android.view.View;

public interface OnDateClickedListener {
    void onDateClicked(View view, int year, int month, int dayOfMonth);
}
