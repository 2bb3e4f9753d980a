/*
 * Runs a city-partner application. Two reads fetch the partner page data and its privilege data
 * for the view. payNow submits the applicant's details, gets back a PaymentEntity, stores its
 * order number and a partner flag in SPUtils, then starts Alipay or WeChat Pay through onPay. For
 * Alipay, the SDK callback calls resultCheck, which asks ShoppingCartModel for the order status
 * and calls paySuccess when the status is 1.
 */
package com.lm.sqi.mine.mvp.presenter;

import android.app.Activity;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.component_base.util.utilcode.util.SPUtils;
import com.lm.sqi.mall.entity.PaymentEntity;
import com.lm.sqi.mall.entity.PaymentResultCheckEntity;
import com.lm.sqi.mall.mvp.model.ShoppingCartModel;
import com.lm.sqi.mine.bean.CityPartnerBean;
import com.lm.sqi.mine.bean.CityPartnerPrivilegeBean;
import com.lm.sqi.mine.mvp.contract.CityPartnerContract;
import com.lm.sqi.mine.mvp.model.MineModel;
import com.lm.sqi.pay.alipay.AliPayHelper;
import com.lm.sqi.pay.wxpay.WxPayHelper;

public class CityPartnerPresenter extends BasePresenter<CityPartnerContract.CityPartnerView>
        implements CityPartnerContract.CityPartnerPresenter {

    @Override
    public void getPartnerData() {
        MineModel.getInstance().cityPartnerData(new BaseObserver<BaseResponse, CityPartnerBean>(mView, CityPartnerBean.class) {
            @Override
            protected void onSuccess(CityPartnerBean bean) {
                mView.getData(bean);
            }
        });
    }

    @Override
    public void getPrivilege() {
        MineModel.getInstance().cityPartnerPrivilegeData(new BaseObserver<BaseResponse, CityPartnerPrivilegeBean>(mView, CityPartnerPrivilegeBean.class) {
            @Override
            protected void onSuccess(CityPartnerPrivilegeBean bean) {
                mView.getPrivilege(bean);
            }
        });
    }

    @Override
    public void payNow(String name, String mobile, String address, int payType) {
        MineModel.getInstance().cityPartnerSubmit(name, mobile, address, payType,
                new BaseObserver<BaseResponse, PaymentEntity>(mView,
                        PaymentEntity.class) {
                    @Override
                    protected void onSuccess(PaymentEntity paymentEntity) {
                        // Both values are written before onPay runs, so they are stored even if
                        // the payment flow is never finished.
                        SPUtils.getInstance().put("order_sn", paymentEntity.getOrder_sn());
                        SPUtils.getInstance().put("city_partner", 1);
                        onPay(payType, paymentEntity);
                    }
                });
    }

    /**
     * 支付（2 为支付宝，其余为微信）
     */
    private void onPay(int type, PaymentEntity paymentEntity) {
        // For example, payType 2 goes to Alipay, while 1, 3 or any other value goes to WeChat.
        if (type == 2) {
            // The view's context is cast to Activity for the Alipay helper; the lambda ignores the
            // SDK result and always asks the server for the order status instead.
            AliPayHelper.getInstance().pay((Activity) mView.getContext(), paymentEntity.getAlipay(),
                    result -> resultCheck(paymentEntity.getOrder_sn(), type));
        } else {
            // No callback is registered for WeChat here, so this presenter starts no resultCheck
            // for WeChat payments.
            WxPayHelper.getInstance().pay(mView.getContext(), paymentEntity.getWx());
        }
        // paySuccess runs right after either payment is launched, and resultCheck calls it again
        // for a confirmed Alipay order, so the view can get it twice.
        mView.paySuccess();
    }

    @Override
    public void resultCheck(String order, int type) {
        ShoppingCartModel.getInstance().getOrderPayCheck(order, type,
                new com.lm.sqi.component_base.network.lm.BaseObserver<com.lm.sqi.component_base.network.lm.BaseResponse<PaymentResultCheckEntity>, PaymentResultCheckEntity>(mView, false) {
                    @Override
                    protected void onSuccess(PaymentResultCheckEntity entity) {
                        // Only status 1 counts as paid; any other status produces no view call.
                        if (entity.getStatus() == 1) {
                            //成功
                            mView.paySuccess();
                        }
                    }
                });
    }
}
