/*
 * Wires HuoYueActivity to its layout. The constructor looks up each required view under the given
 * root and casts it into the activity's field. The three clickable views get a debounced listener
 * that passes the clicked view to onViewClicked, so the activity tells them apart by id. Those
 * three views are also kept here so that unbind can detach their listeners after clearing the
 * activity's fields; unbind may run only once per binding.
 */
package com.lm.sqi.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.sqi.R;

/**
 * Binds the views of HuoYueActivity and sends clicks on the back, detail and transfer views to
 * onViewClicked.
 */
public class HuoYueActivity_ViewBinding implements Unbinder {
  private HuoYueActivity target;

  private View tvBackView;

  private View ivMingXiView;

  private View llZhuanView;

  public HuoYueActivity_ViewBinding(HuoYueActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HuoYueActivity_ViewBinding(final HuoYueActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent from the layout, and
    // castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // ButterKnife's debouncing listener drops further clicks until the current one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ming_xi, "field 'ivMingXi' and method 'onViewClicked'");
    target.ivMingXi = Utils.castView(view, R.id.iv_ming_xi, "field 'ivMingXi'", ImageView.class);
    ivMingXiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvMoney only shows the amount and gets no listener, so no reference to it is kept for
    // unbind.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zhuan, "field 'llZhuan' and method 'onViewClicked'");
    target.llZhuan = Utils.castView(view, R.id.ll_zhuan, "field 'llZhuan'", LinearLayout.class);
    llZhuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HuoYueActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.ivMingXi = null;
    target.tvMoney = null;
    target.llZhuan = null;

    // Each listener captured the activity, so it is removed to stop the views from keeping that
    // activity reachable.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ivMingXiView.setOnClickListener(null);
    ivMingXiView = null;
    llZhuanView.setOnClickListener(null);
    llZhuanView = null;
  }
}
