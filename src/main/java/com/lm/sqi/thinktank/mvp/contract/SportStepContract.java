/*
 * Pairs a presenter that reads step data, pages through more of it with a SmartRefreshLayout and
 * uploads a count, with a view that receives either a SportStepEntity or, for updates, a
 * SportStepUpdateEntity.
 */
package com.lm.sqi.thinktank.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.thinktank.entity.SportStepEntity;
import com.lm.sqi.thinktank.entity.SportStepUpdateEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface SportStepContract {
    interface Presenter extends BaseContract.BasePresenter<View>{
        void getSportData();

        void uploadSportData(int num);

        void getSportStepMore(boolean isRefresh, SmartRefreshLayout smartRefreshLayout, int page, int page_size);
    }

    interface View extends BaseContract.BaseView{
        void getData(SportStepEntity result);

        void updateStepInfo(SportStepUpdateEntity result);
    }
}
