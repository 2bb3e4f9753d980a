/*
 * Pairs a list view of experience entries with a presenter that loads them one page at a time.
 * setType picks the category that is kept for the loads that follow.
 */
package com.lm.sqi.experience.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.experience.entity.ExperienceEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public interface ExperienceContract {
    interface View extends BaseContract.BaseView {
        void getData(List<ExperienceEntity> list);
    }

    interface Presenter extends BaseContract.BasePresenter<ExperienceContract.View> {
        /**
         * The category sent with the request comes from the last setType call.
         */
        void setData(boolean isRefresh, SmartRefreshLayout layout, int page, int pageSize);

        void setType(int type);
    }
}
