// Stand-in for sch CalendarView's OnMonthChangedListener: told when another month is shown.
package com.sch.calendar.listener;

import com.sch.calendar.entity.Date;

public interface OnMonthChangedListener {
    void onMonthChanged(Date date);
}
