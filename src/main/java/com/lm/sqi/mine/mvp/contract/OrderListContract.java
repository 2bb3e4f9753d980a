/*
 * Pairs a View that takes an OrderListBean with a Presenter that loads paged order lists and runs
 * per-order actions.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.callback.BaseCallback;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mine.bean.OrderListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface OrderListContract {

    interface View extends BaseContract.BaseView{

        void getOrderData(OrderListBean data);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        /**
         * srl is typed SmartRefreshLayout, not Object as in other list contracts, and type is an
         * argument only here; offlineOrder takes the same paging arguments without it.
         */
        void loadOrderData(boolean notFirst, SmartRefreshLayout srl, int page, int type, int pageSize);

        void offlineOrder(boolean notFirst, SmartRefreshLayout srl, int page, int pageSize);

        /**
         * Each of the five order actions takes an order id String and a BaseCallback, and none has
         * a View method.
         */
        void deleteOrder(String orderId, BaseCallback callback);

        void cancelOrder(String orderId, BaseCallback callback);

        void refund(String orderId, BaseCallback callBack);

        void confirmOrder(String orderId, BaseCallback callBack);

        void rushOrder(String orderId, BaseCallback callBack);
    }
}
