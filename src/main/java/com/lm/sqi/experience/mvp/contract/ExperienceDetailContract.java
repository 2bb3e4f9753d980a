/*
 * Pairs a detail view with a presenter that loads one business by id. The presenter delivers the
 * result in three parts: header data, the recommendation list and the introduction text.
 */
package com.lm.sqi.experience.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.experience.entity.ExperienceDetailEntity;

import java.util.List;

public interface ExperienceDetailContract {
    interface View extends BaseContract.BaseView {
        void getTopData(ExperienceDetailEntity.TopDataBean bean);

        void getRecommend(List<String> list);

        void getIntroduce(String introduce);
    }

    interface Presenter extends BaseContract.BasePresenter<ExperienceDetailContract.View> {
        void getData(String business_id);
    }
}
