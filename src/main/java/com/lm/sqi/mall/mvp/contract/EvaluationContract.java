/*
 * Defines one View that receives EvaluationEntity results and two presenters for it. Presenter
 * pages with a clear flag and a SmartRefreshLayout, while PresenterFragment takes an id, an int
 * type and a page number.
 */
package com.lm.sqi.mall.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mall.entity.EvaluationEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface EvaluationContract {


    interface View extends BaseContract.BaseView {

        void getData(EvaluationEntity data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getData(boolean clear, SmartRefreshLayout mSmartRefreshLayout,int pageNo, int pageSize);

    }

    interface PresenterFragment extends BaseContract.BasePresenter<View> {

        void getData(String id, int type, int pageable);

    }



}
