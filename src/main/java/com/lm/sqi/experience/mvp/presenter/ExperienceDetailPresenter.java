/*
 * Loads one business's details and splits them for the view. On success the flat result is copied
 * into an ExperienceDetailEntity with a top part and a bottom part. The top part holds the id,
 * address, image, phone, name, coordinates and payment code. The bottom part holds the
 * recommendation images and the detail text. The three parts then go to the view in order: top,
 * recommend, introduce.
 */
package com.lm.sqi.experience.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.experience.entity.ExDetailResultEntity;
import com.lm.sqi.experience.entity.ExperienceDetailEntity;
import com.lm.sqi.experience.mvp.contract.ExperienceDetailContract;
import com.lm.sqi.experience.mvp.modle.ExperienceModel;

import java.util.ArrayList;
import java.util.List;

public class ExperienceDetailPresenter extends BasePresenter<ExperienceDetailContract.View> implements ExperienceDetailContract.Presenter {
    @Override
    public void getData(String id) {
        ExperienceModel.getInstance().getExDetailData(id, new BaseObserver<BaseResponse, ExDetailResultEntity>(mView, ExDetailResultEntity.class) {
            @Override
            protected void onSuccess(ExDetailResultEntity resultEntity) {
                ExperienceDetailEntity entity = new ExperienceDetailEntity();
                ExperienceDetailEntity.TopDataBean top = new ExperienceDetailEntity.TopDataBean();
                ExperienceDetailEntity.BottomDataBean bottom = new ExperienceDetailEntity.BottomDataBean();
                top.setOnline_id(resultEntity.getBusiness_id());
                // Address and phone get a fixed label prepended, so the view receives display text
                // rather than the raw values.
                top.setStore_address("地址：" + resultEntity.getAddress());
                top.setStore_bg(resultEntity.getImg_url());
                top.setStore_mobile("电话：" + resultEntity.getStore_tel());
                top.setStore_name(resultEntity.getTitle());
                top.setLatitude(resultEntity.getLatitude());
                top.setLongitude(resultEntity.getLongitude());
                top.setPayment_code(resultEntity.getPayment_code());
                entity.setTop_data(top);
                List<String> recommneds = new ArrayList<>();
                // Only each recommendation's img_url is kept, in the order the server sent them;
                // an empty recommend list gives the view an empty list.
                for (ExDetailResultEntity.RecommendBean recommend : resultEntity.getRecommend()) {
                    recommneds.add(recommend.getImg_url());
                }
                bottom.setRecommend(recommneds);
                bottom.setIntroduce(resultEntity.getDetail());
                entity.setBottom_data(bottom);
                // The entity is built and then read back at once, so it only groups the values;
                // the view calls always arrive in this order.
                mView.getTopData(entity.getTop_data());
                mView.getRecommend(entity.getBottom_data().getRecommend());
                mView.getIntroduce(entity.getBottom_data().getIntroduce());
            }
        });
    }
}
