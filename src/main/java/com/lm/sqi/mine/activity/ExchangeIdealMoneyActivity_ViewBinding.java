/*
 * Connects the exchange activity's view fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view, so it must run after the content view
 * is set; the two-argument constructor resolves each id under the given root. unbind nulls every
 * field and can run only once.
 */
package com.lm.sqi.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.mine.widget.CursorEditText;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class ExchangeIdealMoneyActivity_ViewBinding implements Unbinder {
  private ExchangeIdealMoneyActivity target;

  @UiThread
  public ExchangeIdealMoneyActivity_ViewBinding(ExchangeIdealMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeIdealMoneyActivity_ViewBinding(ExchangeIdealMoneyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent from source or the view has another type,
    // so a layout lacking any of these ten ids fails at bind time.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNameCount = Utils.findRequiredViewAsType(source, R.id.tv_name_count, "field 'tvNameCount'", TextView.class);
    target.ivNameIcon = Utils.findRequiredViewAsType(source, R.id.iv_name_icon, "field 'ivNameIcon'", ImageView.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", CursorEditText.class);
    target.ivCountIcon = Utils.findRequiredViewAsType(source, R.id.iv_count_icon, "field 'ivCountIcon'", ImageView.class);
    target.tvNameNote = Utils.findRequiredViewAsType(source, R.id.tv_name_note, "field 'tvNameNote'", TextView.class);
    target.tvCountName = Utils.findRequiredViewAsType(source, R.id.tv_count_name, "field 'tvCountName'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvLoginOut = Utils.findRequiredViewAsType(source, R.id.tv_login_out, "field 'tvLoginOut'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeIdealMoneyActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so any later code touching them gets a
    // NullPointerException.
    target.titlebar = null;
    target.tvName = null;
    target.tvNameCount = null;
    target.ivNameIcon = null;
    target.etCount = null;
    target.ivCountIcon = null;
    target.tvNameNote = null;
    target.tvCountName = null;
    target.tvExplain = null;
    target.tvLoginOut = null;
  }
}
