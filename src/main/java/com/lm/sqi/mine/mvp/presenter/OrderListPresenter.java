/*
 * Serves an order list screen: it loads online and offline order pages into the same view callback
 * and runs per-order actions (delete, cancel, confirm, refund, rush) through the ShoppingCartModel
 * singleton. Page loads close the SmartRefreshLayout on refresh calls whatever the outcome, while
 * actions report success only through the caller's BaseCallback. Two observer families are used:
 * the okgo BaseObserver takes a bean class, and refund and offlineOrder use the network.lm
 * BaseObserver, which takes only the view.
 */
package com.lm.sqi.mine.mvp.presenter;

import android.util.Log;

import com.lm.sqi.component_base.base.callback.BaseCallback;
import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mall.mvp.model.ShoppingCartModel;
import com.lm.sqi.mine.bean.OrderListBean;
import com.lm.sqi.mine.mvp.contract.OrderListContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListPresenter extends BasePresenter<OrderListContract.View> implements OrderListContract.Presenter {
    @Override
    public void loadOrderData(boolean isRefresh,SmartRefreshLayout smartRefreshLayout,int status, int page, int pageSize) {
        ShoppingCartModel.getInstance().OrderListData(status, page, pageSize,new BaseObserver<BaseResponse, OrderListBean>(mView,OrderListBean.class,false) {
            @Override
            protected void onSuccess(OrderListBean orderListBean) {
                // Here the indicator closes before the view gets the orders, the opposite order to
                // the circle presenters; smartRefreshLayout is touched only when isRefresh is
                // true, so it may be null on load-more calls.
                if (isRefresh) {
                    smartRefreshLayout.finishRefresh(true);
                }
                mView.getOrderData(orderListBean);
            }

            @Override
            protected void onFailed() {
                super.onFailed();
                if (isRefresh) {
                    smartRefreshLayout.finishRefresh(true);
                }
            }
        });
    }

    @Override
    public void deleteOrder(String orderId, BaseCallback callback) {
        ShoppingCartModel.getInstance().DeletedOrder(orderId,new BaseObserver<BaseResponse, Object>(mView,Object.class) {
            @Override
            protected void onSuccess(Object data) {
                // Delete, cancel, confirm and rush share one shape: callback.call runs only on
                // success, and a failure leaves the callback uncalled.
                callback.call();
            }
        });
    }

    @Override
    public void cancelOrder(String orderId, BaseCallback callback) {
        ShoppingCartModel.getInstance().CancelOrder(orderId,new BaseObserver<BaseResponse, Object>(mView,Object.class) {
            @Override
            protected void onSuccess(Object data) {
                callback.call();
            }
        });
    }

    @Override
    public void confirmOrder(String orderId, BaseCallback callback) {
        ShoppingCartModel.getInstance().ConfirmOrder(orderId,new BaseObserver<BaseResponse, Object>(mView,Object.class) {
            @Override
            protected void onSuccess(Object data) {
                callback.call();
            }
        });
    }

    @Override
    public void refund(String orderId, BaseCallback callback) {
        // Refund uses the network.lm observer typed with Void, so onSuccess receives no usable
        // data.
        ShoppingCartModel.getInstance().Refund(orderId, new com.lm.sqi.component_base.network.lm.BaseObserver<com.lm.sqi.component_base.network.lm.BaseResponse, Void>(mView) {
            @Override
            protected void onSuccess(Void data) {
                callback.call();
                // Void has no instances, so data is always null here and the log line writes the
                // text null.
                Log.i("devtag", String.valueOf(data));

            }
        });
    }

    @Override
    public void rushOrder(String orderId, BaseCallback callback) {
        ShoppingCartModel.getInstance().RushOrder(orderId,new BaseObserver<BaseResponse, Object>(mView,Object.class) {
            @Override
            protected void onSuccess(Object data) {
                callback.call();
            }
        });
    }

    @Override
    public void offlineOrder(boolean isRefresh, SmartRefreshLayout smartRefreshLayout, int page, int pageSize) {
       // Unlike the other calls, the response type is parameterized as
       // BaseResponse<OrderListBean>; the rest mirrors loadOrderData, without a status argument.
       ShoppingCartModel.getInstance().offlineOrderListData(page, pageSize, new com.lm.sqi.component_base.network.lm.BaseObserver<com.lm.sqi.component_base.network.lm.BaseResponse<OrderListBean>, OrderListBean>(mView) {
           @Override
           protected void onSuccess(OrderListBean modeBean) {
               if (isRefresh) {
                   smartRefreshLayout.finishRefresh(true);
               }
               // Offline pages go to the same getOrderData as online ones, so the view cannot tell
               // from the call which list produced the bean.
               mView.getOrderData(modeBean);
           }

           @Override
           protected void onFailed() {
               super.onFailed();
               if (isRefresh) {
                   smartRefreshLayout.finishRefresh(true);
               }
           }
       });
    }
}
