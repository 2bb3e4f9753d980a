// Stand-in for sch CalendarView's VagueAdapter: inflates and binds the layer drawn under each day of the month grid.
package com.sch.calendar.adapter;

import android.view.View;

import com.sch.calendar.CalendarView;
import com.sch.calendar.entity.Date;

public abstract class VagueAdapter<T> {
    private final int layoutRes;
    private CalendarView calendarView;
    protected T data;

    public VagueAdapter(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public void attach(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Rebinds every day shown.
     */
    public void notifyDataSetChanged() {
        if (calendarView != null) {
            calendarView.refresh();
        }
    }

    /**
     * Rebinds the days shown when the given month (0-based) is the one on screen.
     */
    public void notifyDataSetChanged(int year, int month) {
        if (calendarView != null && calendarView.isShowing(year, month)) {
            calendarView.refresh();
        }
    }

    public abstract void onBindVague(View vagueView, int year, int month, int dayOfMonth);

    public abstract void flagToday(View vagueView);

    public abstract void flagNotToday(View vagueView, Date date);
}
