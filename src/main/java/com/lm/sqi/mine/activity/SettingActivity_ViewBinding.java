/*
 * Binds SettingActivity's views and click handlers for ButterKnife. The constructor looks up
 * eleven views into the activity's fields. It also attaches click listeners to nine other views,
 * each calling the matching @OnClick method, and keeps each clicked view in a field so unbind can
 * detach it. unbind may run only once after binding, and it nulls everything so the activity's
 * views are released.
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
import com.lm.sqi.component_base.widget.CircleImageView.CircleImageView;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; its null state is what makes a second unbind
   * throw.
   */
  private SettingActivity target;

  /**
   * Holds a clicked view only so unbind can remove its listener; the eight view fields below serve
   * the same purpose.
   */
  private View view2131297640;

  private View view2131297675;

  private View view2131297674;

  private View view2131297660;

  private View view2131297673;

  private View view2131297672;

  private View view2131297615;

  private View view2131297614;

  private View view2131297609;

  /**
   * Uses the window's decor view as the search root, so views anywhere in the activity's layout
   * are found.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.ivSettingHead = Utils.findRequiredViewAsType(source, R.id.iv_setting_head, "field 'ivSettingHead'", CircleImageView.class);
    target.llSettingHead = Utils.findRequiredViewAsType(source, R.id.ll_setting_head, "field 'llSettingHead'", LinearLayout.class);
    target.tvSettingName = Utils.findRequiredViewAsType(source, R.id.tv_setting_name, "field 'tvSettingName'", TextView.class);
    target.llSettingName = Utils.findRequiredViewAsType(source, R.id.ll_setting_name, "field 'llSettingName'", LinearLayout.class);
    target.ivSettingLevel = Utils.findRequiredViewAsType(source, R.id.iv_setting_level, "field 'ivSettingLevel'", ImageView.class);
    target.llSettingLevel = Utils.findRequiredViewAsType(source, R.id.ll_setting_level, "field 'llSettingLevel'", LinearLayout.class);
    target.llChangePsw = Utils.findRequiredViewAsType(source, R.id.ll_change_psw, "field 'llChangePsw'", LinearLayout.class);
    target.tvLoginOut = Utils.findRequiredViewAsType(source, R.id.tv_login_out, "field 'tvLoginOut'", TextView.class);
    target.ll_cancle = Utils.findRequiredViewAsType(source, R.id.ll_cancle, "field 'll_cancle'", LinearLayout.class);
    target.is_bang = Utils.findRequiredViewAsType(source, R.id.is_bang, "field 'is_bang'", TextView.class);
    // Click-only views get no activity field. The local view is reused for each lookup and copied
    // into its own field.
    view = Utils.findRequiredView(source, R.id.ll_kefu, "method 'toKeFu'");
    view2131297640 = view;
    // DebouncingOnClickListener ignores clicks until a re-enable posted to the main thread has
    // run, so a rapid double tap calls toKeFu only once; every click binding below uses the same
    // wrapper.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toKeFu();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yonghu_xieyi, "method 'toXieyi'");
    view2131297675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toXieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yinsi, "method 'toYinSi'");
    view2131297674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toYinSi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sfz, "method 'toShiMing'");
    view2131297660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShiMing();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yinhangka_cishu, "method 'toYinHangKaSize'");
    view2131297673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toYinHangKaSize();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yinhangka, "method 'toYinHangKa'");
    view2131297672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toYinHangKa();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_zfb, "method 'toZFB'");
    view2131297615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toZFB();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_wx, "method 'toWX'");
    view2131297614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWX();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bang_wx, "method 'toBangWx'");
    view2131297609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBangWx();
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Rejects a second unbind, which would otherwise call setOnClickListener on the nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.titlebar = null;
    target.ivSettingHead = null;
    target.llSettingHead = null;
    target.tvSettingName = null;
    target.llSettingName = null;
    target.ivSettingLevel = null;
    target.llSettingLevel = null;
    target.llChangePsw = null;
    target.tvLoginOut = null;
    target.ll_cancle = null;
    target.is_bang = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131297640.setOnClickListener(null);
    view2131297640 = null;
    view2131297675.setOnClickListener(null);
    view2131297675 = null;
    view2131297674.setOnClickListener(null);
    view2131297674 = null;
    view2131297660.setOnClickListener(null);
    view2131297660 = null;
    view2131297673.setOnClickListener(null);
    view2131297673 = null;
    view2131297672.setOnClickListener(null);
    view2131297672 = null;
    view2131297615.setOnClickListener(null);
    view2131297615 = null;
    view2131297614.setOnClickListener(null);
    view2131297614 = null;
    view2131297609.setOnClickListener(null);
    view2131297609 = null;
  }
}
