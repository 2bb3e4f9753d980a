/*
 * Binds group-buy participants to avatar rows. Each row loads its avatar image and shows a label
 * only when the participant has non-empty text.
 */
package com.lm.sqi.popup.groupbuy;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.component_base.widget.CircleImageView.CircleImageView;
import com.lm.sqi.mall.entity.ProductDetailGroupDetail;

import java.util.List;

public class FightMasterAdapter extends BaseQuickAdapter<ProductDetailGroupDetail.ListBean, BaseViewHolder> {
    public FightMasterAdapter(List<ProductDetailGroupDetail.ListBean> data) {
        super(R.layout.item_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailGroupDetail.ListBean item) {

        CircleImageView ivAvatar = helper.getView(R.id.iv_avatar);
        ImageLoaderHelper.getInstance().load(mContext, item.getAvatar(), ivAvatar);
        // setGone shows the view when its flag is true, so the label is hidden for null or empty
        // text, and its text is set only when it is shown.
        helper.setGone(R.id.tv_fight_master, !(item.getStr() == null || item.getStr().equals("")));
        if (!(item.getStr() == null || item.getStr().equals(""))){
            helper.setText(R.id.tv_fight_master, item.getStr());
        }
    }
}
