// Stand-in for sch CalendarView: a month grid (Sunday first) whose day cells carry the VagueAdapter's layer and the day number.
package com.sch.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sch.calendar.adapter.VagueAdapter;
import com.sch.calendar.entity.Date;
import com.sch.calendar.listener.OnDateClickedListener;
import com.sch.calendar.listener.OnMonthChangedListener;
import com.sch.calendar.util.DateUtil;

import java.util.Calendar;

public class CalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final LinearLayout grid;
    private final GestureDetector gestureDetector;
    private final int cellHeight;
    private int year;
    private int month;
    private boolean canDrag = true;
    private boolean showOverflowDate = true;
    private OnMonthChangedListener onMonthChangedListener;
    private OnDateClickedListener onDateClickedListener;
    private VagueAdapter<?> vagueAdapter;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        cellHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        Date today = DateUtil.today();
        year = today.getYear();
        month = today.getMonth();

        LinearLayout week = new LinearLayout(context);
        for (String name : WEEK) {
            TextView label = new TextView(context);
            label.setText(name);
            label.setGravity(Gravity.CENTER);
            week.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                moveMonth(velocityX < 0 ? 1 : -1);
                return true;
            }
        });
        refresh();
    }

    /**
     * Whether a horizontal swipe turns the month.
     */
    public void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
    }

    /**
     * This stand-in has the month view only, so there is no week view to scale to.
     */
    public void setScaleEnable(boolean scaleEnable) {
    }

    /**
     * Whether the days of the months before and after fill the first and last rows.
     */
    public void setShowOverflowDate(boolean showOverflowDate) {
        this.showOverflowDate = showOverflowDate;
        refresh();
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        onMonthChangedListener = listener;
    }

    public void setOnDateClickedListener(OnDateClickedListener listener) {
        onDateClickedListener = listener;
    }

    public void setVagueAdapter(VagueAdapter<?> adapter) {
        vagueAdapter = adapter;
        adapter.attach(this);
        refresh();
    }

    public boolean isShowing(int year, int month) {
        return this.year == year && this.month == month;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canDrag && gestureDetector.onTouchEvent(ev);
    }

    private void moveMonth(int by) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        calendar.add(Calendar.MONTH, by);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        refresh();
        if (onMonthChangedListener != null) {
            onMonthChangedListener.onMonthChanged(new Date(year, month, 1));
        }
    }

    /**
     * Builds the grid of the month shown again and binds every day.
     */
    public void refresh() {
        grid.removeAllViews();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        int leading = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int rows = (leading + calendar.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        calendar.add(Calendar.DAY_OF_MONTH, -leading);
        Date today = DateUtil.today();
        for (int row = 0; row < rows; row++) {
            LinearLayout line = new LinearLayout(getContext());
            for (int column = 0; column < 7; column++) {
                line.addView(cell(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH), today), new LayoutParams(0, cellHeight, 1f));
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            grid.addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private View cell(int y, int m, int d, Date today) {
        FrameLayout cell = new FrameLayout(getContext());
        boolean inMonth = isShowing(y, m);
        if (!inMonth && !showOverflowDate) {
            return cell;
        }
        if (vagueAdapter != null) {
            View vague = LayoutInflater.from(getContext()).inflate(vagueAdapter.getLayoutRes(), cell, false);
            cell.addView(vague);
            vagueAdapter.onBindVague(vague, y, m, d);
            if (y == today.getYear() && m == today.getMonth() && d == today.getDayOfMonth()) {
                vagueAdapter.flagToday(vague);
            } else {
                vagueAdapter.flagNotToday(vague, new Date(y, m, d));
            }
        }
        TextView number = new TextView(getContext());
        number.setText(String.valueOf(d));
        number.setGravity(Gravity.CENTER);
        if (!inMonth) {
            number.setAlpha(0.4f);
        }
        cell.addView(number, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        cell.setOnClickListener(v -> {
            if (onDateClickedListener != null) {
                onDateClickedListener.onDateClicked(v, y, m, d);
            }
        });
        return cell;
    }
}
