/*
 * Connects ChongZhiActivity's annotated fields to views found by id and sends taps on the pay
 * button to toPay. unbind undoes both, clearing the fields and the pay button's listener.
 */
package com.lm.sqi.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class ChongZhiActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private ChongZhiActivity target;
    /**
     * Kept only so unbind can remove the click listener it installed.
     */
    private View               tvPayView;

    public ChongZhiActivity_ViewBinding(ChongZhiActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    public ChongZhiActivity_ViewBinding(final ChongZhiActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if the id is absent or the view has a different type; the
        // description string names the field in that error.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
        target.mIvWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'mIvWeixin'", ImageView.class);
        target.mCbWeixin = Utils.findRequiredViewAsType(source, R.id.cb_weixin, "field 'mCbWeixin'", CheckBox.class);
        target.mIvAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'mIvAlipay'", ImageView.class);
        target.mCbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'mCbAlipay'", CheckBox.class);
        target.mCbCard = Utils.findRequiredViewAsType(source, R.id.cb_card, "field 'mCbCard'", CheckBox.class);
        target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_pay, "method 'toPay'");
        tvPayView = view;
        // Butter Knife's debouncing listener drops repeat taps that come in before its reset runs,
        // so a fast double tap does not call toPay twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toPay();
            }
        });
    }

    @Override
    public void unbind() {
        ChongZhiActivity target = this.target;
        // Unbinding twice throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.mIvWeixin = null;
        target.mCbWeixin = null;
        target.mIvAlipay = null;
        target.mCbAlipay = null;
        target.mCbCard = null;
        target.et_money = null;
        target.tv_hint = null;

        // Removing the listener drops the anonymous class's reference to the activity held by the
        // view.
        tvPayView.setOnClickListener(null);
        tvPayView = null;
    }
}
