/*
 * Connects ShenFenRenZhengActivity to its layout with ButterKnife's Unbinder and internal Utils.
 * It looks up each view by id, assigns it to the activity's field and routes clicks on the two
 * images, the address row and the submit button to the matching activity methods. The click views
 * are kept so that unbind can detach their listeners and clear the activity's fields.
 */
package com.lm.sqi.newa;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class ShenFenRenZhengActivity_ViewBinding implements Unbinder {
  private ShenFenRenZhengActivity target;

  private View renMianView;

  private View guoHuiView;

  private View addressView;

  private View submitView;

  /**
   * Binds against the window's decor view, so the content view must already be set.
   */
  public ShenFenRenZhengActivity_ViewBinding(ShenFenRenZhengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShenFenRenZhengActivity_ViewBinding(final ShenFenRenZhengActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or has the wrong type. The quoted text names the
    // field or method in that error.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_img1, "field 'iv_img1' and method 'toRenMian'");
    target.iv_img1 = Utils.castView(view, R.id.iv_img1, "field 'iv_img1'", ImageView.class);
    renMianView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap does not open the popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRenMian();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img2, "field 'iv_img2' and method 'toGuoHui'");
    target.iv_img2 = Utils.castView(view, R.id.iv_img2, "field 'iv_img2'", ImageView.class);
    guoHuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGuoHui();
      }
    });
    // The address row only has a click handler; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'toAddress'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'toSubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    ShenFenRenZhengActivity target = this.target;
    // A second call fails, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.tv_address = null;
    target.iv_img1 = null;
    target.iv_img2 = null;

    // Removing the listeners stops the views from holding the activity through the click
    // callbacks.
    renMianView.setOnClickListener(null);
    renMianView = null;
    guoHuiView.setOnClickListener(null);
    guoHuiView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
