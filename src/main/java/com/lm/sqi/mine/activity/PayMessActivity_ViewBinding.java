/*
 * Binds PayMessActivity's title bar, confirm button, name and account inputs, and hint text to
 * their views, and releases them again. The one-argument constructor searches the activity's decor
 * view. The two-argument constructor looks up each id under the given root, casts it to the
 * field's type, and fails with the field's name if the view is missing. unbind nulls all five
 * fields and the stored target.
 */
package com.lm.sqi.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class PayMessActivity_ViewBinding implements Unbinder {
  private PayMessActivity target;

  @UiThread
  public PayMessActivity_ViewBinding(PayMessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayMessActivity_ViewBinding(PayMessActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    target.et_zhanghuming = Utils.findRequiredViewAsType(source, R.id.et_zhanghuming, "field 'et_zhanghuming'", EditText.class);
    target.et_zhanghao = Utils.findRequiredViewAsType(source, R.id.et_zhanghao, "field 'et_zhanghao'", EditText.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    PayMessActivity target = this.target;
    // The target is nulled right after this check, so a repeated unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.tv_sure = null;
    target.et_zhanghuming = null;
    target.et_zhanghao = null;
    target.tv_hint = null;
  }
}
