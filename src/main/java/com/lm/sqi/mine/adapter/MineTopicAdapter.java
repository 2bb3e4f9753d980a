/*
 * Binds topic entries to item_mine_topic_item cells with two title lines, a scrolling number view,
 * and an icon chosen by the entry's icon code. The private icon method turns that code into an
 * image URL taken from the App model.
 */
package com.lm.sqi.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.component_base.widget.ScrollingDigitalAnimation;
import com.lm.sqi.mine.bean.MineColumnBean;

import java.util.List;

public class MineTopicAdapter extends BaseQuickAdapter<MineColumnBean, BaseViewHolder> {

    public MineTopicAdapter(List<MineColumnBean> data) {
        super(R.layout.item_mine_topic_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineColumnBean item) {
        helper.setText(R.id.tv_topic_title, item.getTitle())
                .setText(R.id.tv_topic_title2, item.getStr());

        ((ScrollingDigitalAnimation) helper.getView(R.id.tv_topic_content)).setNumberString(item.getNum());
        ((ScrollingDigitalAnimation) helper.getView(R.id.tv_topic_content)).setDuration(4000L);
        ImageLoaderHelper.getInstance().load(mContext, icon(item.getIcon()), (ImageView) helper.getView(R.id.iv_top_content_icon));
    }

    /**
     * Code 1 returns the model's sugar_url and code 2 its coin_url, while 0 and every other code
     * return an empty string.
     */
    private String icon(int type) {
        String icon = "";
        switch (type) {
            case 0:
                break;
            case 1:
                // App.getModel() is read on each bind, so an icon uses the model's URL as it is at
                // that moment.
                icon = App.getModel().getSugar_url();
                break;
            case 2:
                icon = App.getModel().getCoin_url();
                break;
            default:
                break;
        }
        return icon;
    }
}
