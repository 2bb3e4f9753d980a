/*
 * Looks up the merchant screen's title bar, balance and withdrawal text views, six counter views
 * and first merchant card by resource id and assigns them to the activity's fields. Unbind nulls
 * the same fields. Each lookup is required, so a missing or wrongly typed view fails at bind time
 * rather than later in initWidget.
 */
package com.lm.sqi.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class MerchantActivity_ViewBinding implements Unbinder {
    private MerchantActivity target;

    public MerchantActivity_ViewBinding(MerchantActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MerchantActivity_ViewBinding(MerchantActivity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvPutForward = Utils.findRequiredViewAsType(source, R.id.tv_put_forward, "field 'tvPutForward'", TextView.class);
        target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tv_count1, "field 'tvCount1'", TextView.class);
        target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'tvCount2'", TextView.class);
        target.tvCount3 = Utils.findRequiredViewAsType(source, R.id.tv_count3, "field 'tvCount3'", TextView.class);
        target.tvCount4 = Utils.findRequiredViewAsType(source, R.id.tv_count4, "field 'tvCount4'", TextView.class);
        target.tvCount5 = Utils.findRequiredViewAsType(source, R.id.tv_count5, "field 'tvCount5'", TextView.class);
        target.tvCount6 = Utils.findRequiredViewAsType(source, R.id.tv_count6, "field 'tvCount6'", TextView.class);
        target.cvMerchantItem1 = Utils.findRequiredViewAsType(source, R.id.cv_merchant_item1, "field 'cvMerchantItem1'", CardView.class);
    }

    @Override
    public void unbind() {
        MerchantActivity target = this.target;
        // Calling unbind twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views; any later use of them
        // in the activity meets null.
        target.titlebar = null;
        target.tvMoney = null;
        target.tvPutForward = null;
        target.tvCount1 = null;
        target.tvCount2 = null;
        target.tvCount3 = null;
        target.tvCount4 = null;
        target.tvCount5 = null;
        target.tvCount6 = null;
        target.cvMerchantItem1 = null;
    }
}
