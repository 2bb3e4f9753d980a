/*
 * Binds each tourism listing to item_lvyou_home_list. It shows the title, the description and the
 * comment score as text with 分 appended. The same score is drawn as stars on a RatingStarView, and
 * the cover image is loaded from its URL.
 */
package com.lm.sqi.newa.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.idlestar.ratingstar.RatingStarView;
import com.lm.sqi.R;
import com.lm.sqi.bean.LvYHomeListEntity;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;

import java.util.List;

public class LvYouHomeListAdapter extends BaseQuickAdapter<LvYHomeListEntity.DataBean, BaseViewHolder> {

    public LvYouHomeListAdapter(List<LvYHomeListEntity.DataBean> data) {
        super(R.layout.item_lvyou_home_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LvYHomeListEntity.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_pingfen, item.getComment() + "分")
                .setText(R.id.tv_content, item.getDescription());

        RatingStarView starView = (RatingStarView) helper.getView(R.id.rating_bar);
        // The star bar and the score text come from the same comment value, so a score of 4.5
        // shows as "4.5分" beside 4.5 stars.
        starView.setRating(Float.valueOf(item.getComment()));

        ImageView imageView = (ImageView) helper.getView(R.id.iv_img);
        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), imageView);
    }
}
