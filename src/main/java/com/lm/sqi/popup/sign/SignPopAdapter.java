/*
 * Binds each SignPopBean into an item_sign row, setting the day and reward texts and choosing the
 * icon, for the horizontal day list that SignPopUtil fills.
 */
package com.lm.sqi.popup.sign;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;

import java.util.List;

public class SignPopAdapter extends BaseQuickAdapter<SignPopBean, BaseViewHolder> {

    public SignPopAdapter(List<SignPopBean> list) {
        super(R.layout.item_sign, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignPopBean signPopBean) {

        ImageView icon = helper.getView(R.id.iv_sign_icon);
        helper.setText(R.id.tv_day, signPopBean.getTitle())
                .setText(R.id.tv_day_give, signPopBean.getSugar());
        // A status of "0" loads the image at App.model's sugar URL into the icon; any other status
        // shows the bundled success icon.
        if (signPopBean.getStatus().equals("0")) {
            ImageLoaderHelper.getInstance().load(mContext, App.model.getSugar_url(), icon);
        } else {
            helper.setImageResource(R.id.iv_sign_icon, R.mipmap.sign_icon_succeessful);
        }
    }
}
