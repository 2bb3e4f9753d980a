/*
 * Binds feature entries to item_mine_content_other_item cells. Each cell gets its title and an
 * image loaded from img_url or, when that is empty, from the entry's icon value.
 */
package com.lm.sqi.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.component_base.util.utilcode.util.StringUtils;
import com.lm.sqi.mine.bean.MineColumnBean;

import java.util.List;

public class MineColumnAdapter extends BaseQuickAdapter<MineColumnBean, BaseViewHolder> {

    public MineColumnAdapter(List<MineColumnBean> data) {
        super(R.layout.item_mine_content_other_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineColumnBean item) {
        helper.setText(R.id.tv_order_item, item.getTitle());
        if (StringUtils.isEmpty(item.getImg_url())) {
            // When StringUtils.isEmpty reports img_url as empty, the icon value is wrapped by
            // Integer.valueOf, so the loader is called with an Integer rather than a URL string.
            ImageLoaderHelper.getInstance().load(mContext, Integer.valueOf(item.getIconImge()), (ImageView) helper.getView(R.id.iv_order_item));
        } else {
            ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), (ImageView) helper.getView(R.id.iv_order_item));
        }
    }
}
