/*
 * Binds partner category cards in two layouts chosen by each item's type. Type 2 shows a second
 * title and type 1 does not. Both types may load an icon whose URL comes from the app-wide model
 * by numeric icon code.
 */
package com.lm.sqi.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.mine.bean.PartnerItemCategoryBean;

import java.util.List;

public class PartnerItemAdapter extends BaseMultiItemQuickAdapter<PartnerItemCategoryBean, BaseViewHolder> {
    public PartnerItemAdapter(List<PartnerItemCategoryBean> data) {
        super(data);
        // Type 2 maps to the layout with a secondary title and type 1 to the layout without; an
        // item of any other type has no registered layout.
        addItemType(2, R.layout.item_mine_topic_item);
        addItemType(1, R.layout.item_mine_topic_item3);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartnerItemCategoryBean item) {
        switch (item.getItemType()) {
            case 2:
                helper.setText(R.id.tv_topic_title, item.getTitle())
                        .setText(R.id.tv_topic_title2, item.getStr())
                        .setText(R.id.tv_topic_content, item.getNum());
                // Code 0 skips loading, so the icon view keeps whatever image it had from its
                // layout or a previous bind.
                if (item.getIcon() != 0)
                    ImageLoaderHelper.getInstance().load(mContext, icon(item.getIcon()), (ImageView) helper.getView(R.id.iv_top_content_icon));
                break;
            case 1:
                helper.setText(R.id.tv_topic_title, item.getTitle())
                        .setText(R.id.tv_topic_content, item.getNum());
                if (item.getIcon() != 0)
                    ImageLoaderHelper.getInstance().load(mContext, icon(item.getIcon()), (ImageView) helper.getView(R.id.iv_top_content_icon));
                break;
        }
    }

    /**
     * Maps icon code 1 to the sugar URL and 2 to the coin URL; 0 and any unknown code give an
     * empty string.
     */
    private String icon(int i) {
        String url = "";
        switch (i) {
            case 0:
                url = "";
                break;
            case 1:
                url = App.getModel().getSugar_url();
                break;
            case 2:
                url = App.getModel().getCoin_url();
                break;
        }
        return url;
    }
}
