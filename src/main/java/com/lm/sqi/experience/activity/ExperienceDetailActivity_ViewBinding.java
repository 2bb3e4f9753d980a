/*
 * Butter Knife binder for ExperienceDetailActivity that finds thirteen views by id and writes them
 * into the activity's fields. The phone text, address text and their two icons are also given
 * click listeners that all call the activity's single onClick. Those four views are kept in fields
 * so unbind() can detach their listeners after nulling every bound field. An unbind() is allowed
 * only once.
 */
package com.lm.sqi.experience.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.lm.sqi.R;

public class ExperienceDetailActivity_ViewBinding implements Unbinder {
  private ExperienceDetailActivity target;

  /**
   * These four hold the clickable views so unbind() can reach them after the activity's own fields
   * are nulled.
   */
  private View tvExperienceCenterView;
  private View tvExperienceBottomView;
  private View ivExperienceCenterView;
  private View ivExperienceBottomView;

  public ExperienceDetailActivity_ViewBinding(ExperienceDetailActivity target) {
    // With no root given, the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ExperienceDetailActivity_ViewBinding(final ExperienceDetailActivity target, View source) {
    this.target = target;

    target.mIvTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'mIvTop'", ImageView.class);
    target.mTvExperienceTop = Utils.findRequiredViewAsType(source, R.id.tv_experience_top, "field 'mTvExperienceTop'", TextView.class);
    View view;
    // The description names both the field and the method, so the exception thrown for a missing
    // view says what needed it.
    view = Utils.findRequiredView(source, R.id.tv_experience_center, "field 'mTvExperienceCenter' and method 'onClick'");
    target.mTvExperienceCenter = Utils.castView(view, R.id.tv_experience_center, "field 'mTvExperienceCenter'", TextView.class);
    tvExperienceCenterView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after the one before, so a
    // double tap dials or navigates once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, and onClick tells the four sources apart by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_experience_bottom, "field 'mTvExperienceBottom' and method 'onClick'");
    target.mTvExperienceBottom = Utils.castView(view, R.id.tv_experience_bottom, "field 'mTvExperienceBottom'", TextView.class);
    tvExperienceBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.mTabNews = Utils.findRequiredViewAsType(source, R.id.tab_news, "field 'mTabNews'", XTabLayout.class);
    target.mBtnInto = Utils.findRequiredViewAsType(source, R.id.btn_into, "field 'mBtnInto'", Button.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mTvRich = Utils.findRequiredViewAsType(source, R.id.wv_rich, "field 'mTvRich'", WebView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'mScrollView'", NestedScrollView.class);
    // The icon beside the phone text gets the same routing, so either one starts a call.
    view = Utils.findRequiredView(source, R.id.iv_experience_center, "field 'mIvExperienceCenter' and method 'onClick'");
    target.mIvExperienceCenter = Utils.castView(view, R.id.iv_experience_center, "field 'mIvExperienceCenter'", ImageView.class);
    ivExperienceCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The address icon also leads to onClick's navigation case.
    view = Utils.findRequiredView(source, R.id.iv_experience_bottom, "field 'mIvExperienceBottom' and method 'onClick'");
    target.mIvExperienceBottom = Utils.castView(view, R.id.iv_experience_bottom, "field 'mIvExperienceBottom'", ImageView.class);
    ivExperienceBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The payment-code image is bound last but is only a field, with no listener.
    target.iv_erweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'iv_erweima'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExperienceDetailActivity target = this.target;
    // A second unbind() throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be released once the bindings are cleared.
    target.mIvTop = null;
    target.mTvExperienceTop = null;
    target.mTvExperienceCenter = null;
    target.mTvExperienceBottom = null;
    target.mTabNews = null;
    target.mBtnInto = null;
    target.mToolbar = null;
    target.mRvList = null;
    target.mTvRich = null;
    target.mScrollView = null;
    target.mIvExperienceCenter = null;
    target.mIvExperienceBottom = null;
    target.iv_erweima = null;

    // Each listener is removed before its reference is dropped, so these views no longer call the
    // former target.
    tvExperienceCenterView.setOnClickListener(null);
    tvExperienceCenterView = null;
    tvExperienceBottomView.setOnClickListener(null);
    tvExperienceBottomView = null;
    ivExperienceCenterView.setOnClickListener(null);
    ivExperienceCenterView = null;
    ivExperienceBottomView.setOnClickListener(null);
    ivExperienceBottomView = null;
  }
}
