/*
 * Pairs a search view with a presenter that fetches one page of store results for a keyword. The
 * presenter is also given the refresh layout to finish when the call is a refresh.
 */
package com.lm.sqi.experience.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.experience.entity.ExperienceEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public interface ExStoreSearchContract {
    interface View extends BaseContract.BaseView {
        void getDataList(List<ExperienceEntity> list);
    }

    interface Presenter extends BaseContract.BasePresenter<ExStoreSearchContract.View> {
        void getData(boolean isRefresh, SmartRefreshLayout layout, int page, int pageSize, String keyword);
    }
}
