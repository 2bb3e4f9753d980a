/*
 * Presenter for the payment screen. It asks ShoppingCartModel for payment parameters, either for
 * an order or for the fee amount fetched by getRZMoney, checks a payment's outcome, and reports
 * each result through its matching view method. It uses two observer families: the okgo
 * BaseObserver, given the entity class, and the network.lm BaseObserver, typed by a generic
 * BaseResponse. getData loads nothing and only calls the view back.
 */
package com.lm.sqi.mall.mvp.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mall.entity.BZJMoneyBean;
import com.lm.sqi.mall.entity.PaymentEntity;
import com.lm.sqi.mall.entity.PaymentResultCheckEntity;
import com.lm.sqi.mall.mvp.contract.PaymentContract;
import com.lm.sqi.mall.mvp.model.ShoppingCartModel;

public class PaymentPresenter extends BasePresenter<PaymentContract.View> implements PaymentContract.Presenter {

    @Override
    public void getData() {
        mView.getData();
    }

    /**
     * 支付
     */
    @Override
    public void getReadyPay(String order_no, int way) {
        // order_no and the payment way are forwarded unchanged.
        ShoppingCartModel.getInstance().getReadyPay(order_no, way, new BaseObserver<BaseResponse,
                PaymentEntity>(mView, PaymentEntity.class) {
            @Override
            protected void onSuccess(PaymentEntity entity) {
                // A null entity is dropped, so the view is only called with a real payment object.
                if (entity != null) {
                    mView.paymentData(entity);
                }
            }
        });
    }

    @Override
    public void resultCheck(String order_no, int payType) {
        ShoppingCartModel.getInstance().getOrderPayCheck(order_no, payType, new com.lm.sqi.component_base.network
                .lm.BaseObserver<com.lm.sqi.component_base.network.lm.BaseResponse<PaymentResultCheckEntity>, PaymentResultCheckEntity>(mView, false) {

            @Override
            protected void onSuccess(PaymentResultCheckEntity entity) {
                // A status of 0 means failure, and any other value, for example 1, counts as
                // success. Both branches pass the server's str message to the view.
                if (entity.getStatus() == 0) {
                    mView.payFail(entity.getStr());
                } else {
                    mView.paySuccess(entity.getStr());
                }
            }

        });
    }

    @Override
    public void getRZMoney() {
        ShoppingCartModel.getInstance().getBJJMoney(new BaseObserver<BaseResponse,
                BZJMoneyBean>(mView, BZJMoneyBean.class) {
            @Override
            protected void onSuccess(BZJMoneyBean entity) {
                // Only the money field of the bean is handed to the view.
                mView.getMoney(entity.getMoney());
            }
        });
    }

    @Override
    public void getRZpay(int payType) {
        ShoppingCartModel.getInstance().getBZJReadyPay(payType, new com.lm.sqi.component_base.network
                .lm.BaseObserver<com.lm.sqi.component_base.network.lm.BaseResponse<PaymentEntity>, PaymentEntity>(mView) {

            @Override
            protected void onSuccess(PaymentEntity entity) {
                Gson gson = new Gson();
                // The entity is serialized to JSON and logged at error level before the view
                // receives it.
                Log.e("1231231111", gson.toJson(entity));
                mView.paymentDataRZ(entity);
            }

        });
    }
}
