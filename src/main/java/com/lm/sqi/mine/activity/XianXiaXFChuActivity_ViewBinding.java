package com.lm.sqi.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

/**
 * Binds four view fields and two click handlers. unbind releases both.
 */
public class XianXiaXFChuActivity_ViewBinding implements Unbinder {
  private XianXiaXFChuActivity target;

  /**
   * Kept so unbind can detach the click listeners.
   */
  private View takeAllView;

  private View putForwardView;

  public XianXiaXFChuActivity_ViewBinding(XianXiaXFChuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XianXiaXFChuActivity_ViewBinding(final XianXiaXFChuActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.et_shoukuan_zhanghao = Utils.findRequiredViewAsType(source, R.id.et_shoukuan_zhanghao, "field 'et_shoukuan_zhanghao'", EditText.class);
    target.et_take_money = Utils.findRequiredViewAsType(source, R.id.et_take_money, "field 'et_take_money'", EditText.class);
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_take_all, "method 'toAll'");
    takeAllView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not submit
    // toZhuan twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_put_forward, "method 'toZhuan'");
    putForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toZhuan();
      }
    });
  }

  @Override
  public void unbind() {
    XianXiaXFChuActivity target = this.target;
    // unbind works once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.et_shoukuan_zhanghao = null;
    target.et_take_money = null;
    target.tv_note = null;

    // Detaching the listeners drops their references to the activity.
    takeAllView.setOnClickListener(null);
    takeAllView = null;
    putForwardView.setOnClickListener(null);
    putForwardView = null;
  }
}
