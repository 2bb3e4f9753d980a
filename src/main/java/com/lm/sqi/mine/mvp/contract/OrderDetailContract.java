/*
 * Pairs a View that takes an OrderDetailBean, a DuoBaoMessageBean and a URL String with a
 * Presenter that loads those by order id and runs order actions.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.callback.BaseCallback;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mine.bean.DuoBaoMessageBean;
import com.lm.sqi.mine.bean.OrderDetailBean;

public interface OrderDetailContract {

    interface View extends BaseContract.BaseView{

        void getData(OrderDetailBean bean);

        void getDuoBaoMessage(DuoBaoMessageBean bean);

        void getYQMessage(String url);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void getData(String orderId);

        void getDuoBaoMesage(String orderId);

        void getYaoQingMessage(String orderId);

        /**
         * orderPayment, cancelOrder and confirmOrder each take a BaseCallback and have no matching
         * View method, so their outcome travels through the callback passed in.
         */
        void orderPayment(OrderDetailBean bean, BaseCallback callBack);

        void cancelOrder(String id, BaseCallback callBack);

        void confirmOrder(String id, BaseCallback callBack);

    }
}
