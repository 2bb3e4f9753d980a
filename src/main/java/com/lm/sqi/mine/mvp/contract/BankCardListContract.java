/*
 * Pairs a no-argument card-list request with a callback that gets the BankCardListBean.Data
 * entries, not the wrapping bean.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mine.bean.BankCardListBean;

import java.util.List;

public interface BankCardListContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getCardList();
    }

    interface View extends BaseContract.BaseView {
        void getCardListSuccess(List<BankCardListBean.Data> data);
    }
}
