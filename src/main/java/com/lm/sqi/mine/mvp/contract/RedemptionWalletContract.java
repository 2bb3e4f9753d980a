/*
 * Pairs a View that takes a RedemptionWalletBean with a Presenter that loads it and pages through
 * more entries.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mine.bean.RedemptionWalletBean;

public interface RedemptionWalletContract {

    interface View extends BaseContract.BaseView{

        void getDataSuccess(RedemptionWalletBean bean);

        /**
         * The View's getListMore takes a whole bean while the Presenter's method of the same name
         * takes paging arguments; they belong to separate interfaces and do not clash.
         */
        void getListMore(RedemptionWalletBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<RedemptionWalletContract.View>{
        void getData();

        void getListMore(boolean isRefresh, Object object, int page, int pageSize);
    }
}
