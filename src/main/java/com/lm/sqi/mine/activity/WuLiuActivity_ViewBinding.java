package com.lm.sqi.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

/**
 * Fills the activity's view fields by resource ID, and nulls them again on unbind.
 */
public class WuLiuActivity_ViewBinding implements Unbinder {
  private WuLiuActivity target;

  /**
   * With no root given, views are looked up in the window's decor view, so the content layout must
   * already be set.
   */
  public WuLiuActivity_ViewBinding(WuLiuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if an ID is missing from source or the view has another type, so
   * layout and field types must match.
   */
  public WuLiuActivity_ViewBinding(WuLiuActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.tv_kuaidi_name = Utils.findRequiredViewAsType(source, R.id.tv_kuaidi_name, "field 'tv_kuaidi_name'", TextView.class);
    target.tv_kuaidi_danhao = Utils.findRequiredViewAsType(source, R.id.tv_kuaidi_danhao, "field 'tv_kuaidi_danhao'", TextView.class);
    target.tv_kuaidi_phone = Utils.findRequiredViewAsType(source, R.id.tv_kuaidi_phone, "field 'tv_kuaidi_phone'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    WuLiuActivity target = this.target;
    // unbind works once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mTitleBar = null;
    target.tv_kuaidi_name = null;
    target.tv_kuaidi_danhao = null;
    target.tv_kuaidi_phone = null;
    target.tv_size = null;
    target.iv_img = null;
  }
}
