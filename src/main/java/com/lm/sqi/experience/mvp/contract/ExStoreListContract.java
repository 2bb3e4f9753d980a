/*
 * Pairs a view that shows a store's experience entries with a presenter that loads those entries
 * by store id and passes the list back.
 */
package com.lm.sqi.experience.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.experience.entity.ExperienceEntity;

import java.util.List;

public interface ExStoreListContract {
    interface View extends BaseContract.BaseView {
        void getData(List<ExperienceEntity> entities);
    }

    interface Presenter extends BaseContract.BasePresenter<ExStoreListContract.View> {
        void getData(String storeId);
    }
}
