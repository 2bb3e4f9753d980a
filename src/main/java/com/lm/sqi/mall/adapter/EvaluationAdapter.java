/*
 * Binds each evaluation record to one row of the activity_mall_evaluation_all layout: a circular
 * avatar loaded through the shared image loader, a display-only star rating and four text fields.
 */
package com.lm.sqi.mall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.component_base.widget.CircleImageView.CircleImageView;
import com.lm.sqi.mall.entity.EvaluationEntity;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

public class EvaluationAdapter extends BaseQuickAdapter<EvaluationEntity.EvaluationData, BaseViewHolder> {

    public EvaluationAdapter(List<EvaluationEntity.EvaluationData> data) {
        super(R.layout.activity_mall_evaluation_all, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationEntity.EvaluationData item) {

        CircleImageView circleImageView = helper.getView(R.id.civ_head);
        ImageLoaderHelper.getInstance().load(mContext,item.getEvaluation_head_img(),circleImageView);
        ScaleRatingBar scaleRatingBar = helper.getView(R.id.rating_bar);
        // Turning off clicks keeps the stars from being changed by taps inside the list row.
        scaleRatingBar.setClickable(false);
        // A null rating skips setRating. An empty string is read as "0", so "" shows no stars and
        // "4.5" shows four and a half.
        if (item.getEvaluation_rating()!=null){
            String evaluation_rating = item.getEvaluation_rating().equals("") ? "0" : item.getEvaluation_rating();
            scaleRatingBar.setRating(Float.parseFloat(evaluation_rating));
        }

        helper.setText(R.id.tv_mobile,item.getEvaluation_mobile())
                .setText(R.id.tv_time,item.getEvaluation_time())
                .setText(R.id.tv_format,item.getEvaluation_format())
                .setText(R.id.tv_content,item.getEvaluation_content());
    }


}
