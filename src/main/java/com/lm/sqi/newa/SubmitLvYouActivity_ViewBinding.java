/*
 * Connects SubmitLvYouActivity to its layout through ButterKnife's Unbinder and internal Utils.
 * Eight display views are looked up by id and assigned to the activity's fields, and the confirm
 * button is wired to toSure. unbind clears those fields and detaches the button's listener.
 */
package com.lm.sqi.newa;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.component_base.widget.CircleImageView.CircleImageView;

public class SubmitLvYouActivity_ViewBinding implements Unbinder {
  private SubmitLvYouActivity target;

  private View submitView;

  public SubmitLvYouActivity_ViewBinding(SubmitLvYouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup throws if its id is missing from the layout or has the wrong type. The quoted
   * text names the field in the error.
   */
  public SubmitLvYouActivity_ViewBinding(final SubmitLvYouActivity target, View source) {
    this.target = target;

    View view;
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.iv_good_img = Utils.findRequiredViewAsType(source, R.id.iv_good_img, "field 'iv_good_img'", ImageView.class);
    target.tv_good_name = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tv_good_name'", TextView.class);
    target.tv_card = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tv_card'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_gong_size = Utils.findRequiredViewAsType(source, R.id.tv_gong_size, "field 'tv_gong_size'", TextView.class);
    // The confirm button has no field in the activity. It is kept here only so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'toSure'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSure();
      }
    });
  }

  @Override
  public void unbind() {
    SubmitLvYouActivity target = this.target;
    // Clearing target first makes a second unbind call fail instead of running the nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_shop_name = null;
    target.iv_good_img = null;
    target.tv_good_name = null;
    target.tv_card = null;
    target.tv_size = null;
    target.tv_num = null;
    target.tv_gong_size = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
