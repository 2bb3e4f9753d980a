/*
 * Pairs PutAliDataView, which takes a PutForwardBean, with PutAliDataPresenter, typed to that
 * View, which fetches info and sends Alipay account details.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mine.bean.PutForwardBean;

public interface PutAliContract {

    interface PutAliDataView extends BaseContract.BaseView{
        void getInfoSuccess(PutForwardBean bean);

    }

    interface PutAliDataPresenter extends BaseContract.BasePresenter<PutAliDataView> {
        /**
         * Same signature as PutForwardContract.Presenter.getInfo, and both Views take a
         * PutForwardBean.
         */
        void getInfo(String roleId, String type);

        /**
         * All six arguments are Strings, including coin.
         */
        void getAliInfo(String modelName, String methodCode, String coin, String bankId, String aliCode, String aliName);
    }
}
