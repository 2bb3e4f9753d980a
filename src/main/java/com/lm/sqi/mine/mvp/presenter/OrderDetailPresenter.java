/*
 * Drives an order detail screen: it loads the detail bean, cancels or confirms an order, opens the
 * payment screen, and fetches YaoQing and DuoBao messages, all through the ShoppingCartModel
 * singleton. Cancel and confirm report success through the BaseCallback the caller passes, not
 * through the view, while the loaders report through view methods. No state is kept between calls.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.sqi.bean.YaoQingMessageBean;
import com.lm.sqi.component_base.base.callback.BaseCallback;
import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mall.entity.OrderSubmitResultEntity;
import com.lm.sqi.mall.mvp.model.ShoppingCartModel;
import com.lm.sqi.mine.bean.DuoBaoMessageBean;
import com.lm.sqi.mine.bean.OrderDetailBean;
import com.lm.sqi.mine.mvp.contract.OrderDetailContract;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter {
    /*
    * 获取订单详情数据
    * */
    @Override
    public void getData(String orderId) {
        ShoppingCartModel.getInstance().OrderDetailData(orderId, new BaseObserver<BaseResponse, OrderDetailBean>(mView,OrderDetailBean.class) {
            @Override
            protected void onSuccess(OrderDetailBean modeBean) {
                // A null bean is dropped, so the view is never called with null and simply gets no
                // update.
                if(modeBean!=null){
                    mView.getData(modeBean);
                }
            }
        });
    }
    /*
    * 取消订单
    * */
    @Override
    public void cancelOrder(String orderId,BaseCallback callback) {
        ShoppingCartModel.getInstance().CancelOrder(orderId,new BaseObserver<BaseResponse, Object>(mView,Object.class) {
            @Override
            protected void onSuccess(Object data) {
                // callback is invoked only on success; on failure nothing is called, so the caller
                // must not rely on it to end a pending state.
                callback.call();
            }
        });
    }
    /*
    * 确认订单
    * */
    @Override
    public void confirmOrder(String orderId, BaseCallback callback) {
        ShoppingCartModel.getInstance().ConfirmOrder(orderId,new BaseObserver<BaseResponse, Object>(mView,Object.class) {
            @Override
            protected void onSuccess(Object data) {
                callback.call();
            }
        });
    }

    /*
    * 跳转支付
    * */
    @Override
    public void orderPayment(OrderDetailBean orderDetailBean, BaseCallback callback) {
        // No request is made; ten fields are copied from the detail bean into a new
        // OrderSubmitResultEntity, which travels to the next screen as a Parcelable extra.
        OrderSubmitResultEntity resultEntity = new OrderSubmitResultEntity();
        resultEntity.setCoin(orderDetailBean.getCoin());
        resultEntity.setCoin_money(orderDetailBean.getCoin_money());
        resultEntity.setDispatch_price(orderDetailBean.getDispatch_price());
        resultEntity.setGoods_price(orderDetailBean.getGoods_price());
        resultEntity.setMoney(orderDetailBean.getMoney());
        resultEntity.setOrder_id(orderDetailBean.getOrder_id());
        resultEntity.setTotal_price(orderDetailBean.getTotal_price());
        resultEntity.setOrder_goods_type(orderDetailBean.getOrder_goods_type());
        resultEntity.setDeduction(orderDetailBean.getDeduction());
        resultEntity.setMoney_pay_switch(orderDetailBean.getMoney_pay_switch());
        // ARouter opens the route /mall/mallPaymentActivity with the entity under the key
        // submitResultEntity and pay_status set to 1; the receiving screen must read the same
        // keys.
        ARouter.getInstance()
                .build("/mall/mallPaymentActivity")
                .withParcelable("submitResultEntity", resultEntity)
                .withInt("pay_status",1)
                .navigation();
    }

    /**
     * 获取邀请信息
     */
    @Override
    public void getYaoQingMessage(String str) {
        ShoppingCartModel.getInstance().getYaoQingMessage(str,new BaseObserver<BaseResponse, YaoQingMessageBean>(mView, YaoQingMessageBean.class,false) {
            @Override
            protected void onSuccess(YaoQingMessageBean bean) {
                // Only the string from getStr reaches the view, not the bean itself.
                mView.getYQMessage(bean.getStr());
            }
        });
    }

    @Override
    public void getDuoBaoMesage(String id) {
        // Unlike getYQMessage, the whole DuoBaoMessageBean is passed to the view.
        ShoppingCartModel.getInstance().getDuoBaoMessage(id, new BaseObserver<BaseResponse, DuoBaoMessageBean>(mView, DuoBaoMessageBean.class,false) {
            @Override
            protected void onSuccess(DuoBaoMessageBean bean) {
                mView.getDuoBaoMessage(bean);
            }
        });
    }
}
