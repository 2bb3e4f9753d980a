/*
 * ButterKnife binding for SignInActivity: the constructor assigns the counters, calendar, content
 * text, sign-in button and month label to the activity's fields, and routes clicks on the sign-in
 * button to toQianDao. unbind clears all those fields and detaches the click listener.
 */
package com.lm.sqi.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.sch.calendar.CalendarView;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  /**
   * Holds the clicked view separately so unbind can remove its listener after the activity's field
   * has been cleared.
   */
  private View view7f0909cd;

  public SignInActivity_ViewBinding(SignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    target.mTvDays1 = Utils.findRequiredViewAsType(source, R.id.tv_days_1, "field 'mTvDays1'", TextView.class);
    target.mTvDays2 = Utils.findRequiredViewAsType(source, R.id.tv_days_2, "field 'mTvDays2'", TextView.class);
    target.mTvContribution = Utils.findRequiredViewAsType(source, R.id.tv_contribution, "field 'mTvContribution'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'mCalendarView'", CalendarView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // The button is looked up as a plain View first because it serves both a field and a click
    // method, then cast for the field.
    View view = Utils.findRequiredView(source, R.id.tv_qiandao, "field 'tv_qiandao' and method 'toQianDao'");
    target.tv_qiandao = Utils.castView(view, R.id.tv_qiandao, "field 'tv_qiandao'", TextView.class);
    view7f0909cd = view;
    // DebouncingOnClickListener ignores repeat taps that arrive before it re-enables itself, on
    // top of the state check inside toQianDao.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toQianDao();
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    // A second unbind is rejected because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDays1 = null;
    target.mTvDays2 = null;
    target.mTvContribution = null;
    target.mCalendarView = null;
    target.tv_content = null;
    target.tv_qiandao = null;
    target.tvMonth = null;

    // Removing the listener stops the view from calling back into the activity after unbinding.
    view7f0909cd.setOnClickListener(null);
    view7f0909cd = null;
  }
}
