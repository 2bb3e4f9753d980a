/*
 * Pairs a View for a LvYouHomeTopEntity result and a LvYHomeListEntity page with a Presenter.
 * getDataTop takes no arguments, and getDataList pages with a clear flag and a SmartRefreshLayout.
 */
package com.lm.sqi.mall.mvp.contract;

import com.lm.sqi.bean.LvYHomeListEntity;
import com.lm.sqi.bean.LvYouHomeTopEntity;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface LvYHomeAllContract {


    interface View extends BaseContract.BaseView {

        void getDataTop(LvYouHomeTopEntity data);

        void getDataList(LvYHomeListEntity data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getDataTop();

        void getDataList(boolean clear, SmartRefreshLayout mSmartRefreshLayout, int pageNo, int pageSize);

    }

}
