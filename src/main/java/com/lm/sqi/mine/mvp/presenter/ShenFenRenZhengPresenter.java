/*
 * Drives an identity-verification flow through MineModel. uploadImg uploads a picture and hands
 * its URL to the view. submitMess sends the front and back card images with province, city and
 * area ids, and gets back an order number. payMess requests payment details for such an order.
 * submitSuccess gives the view the order_sn that payMess later takes as orderSn.
 */
package com.lm.sqi.mine.mvp.presenter;

import android.util.Log;

import com.lm.sqi.bean.OrderSnBean;
import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mall.entity.PaymentEntity;
import com.lm.sqi.mine.bean.UploadHeadBean;
import com.lm.sqi.mine.mvp.contract.ShenFenRenZhengContract;
import com.lm.sqi.mine.mvp.model.MineModel;

import java.io.File;

public class ShenFenRenZhengPresenter extends BasePresenter<ShenFenRenZhengContract.View> implements ShenFenRenZhengContract.Presenter {

    /**
     * Keeps the URL of the last uploaded image. Nothing in this class reads it back; the view gets
     * the value directly.
     */
    private String headUrl;

    @Override
    public void uploadImg(File file) {

        MineModel.getInstance().uploadImage(file, new BaseObserver<BaseResponse, UploadHeadBean>(mView, UploadHeadBean.class, false) {
            @Override
            protected void onSuccess(UploadHeadBean entity) {
                // If the server returns no URLs, the view is not notified at all.
                if (entity.getList().size() > 0) {
                    headUrl = entity.getList().get(0);
                    if (mView != null) {
                        mView.changeImgSuccess(headUrl);
                    }
                }
            }
        });
    }

    @Override
    public void submitMess(String cardFront, String cardReverse, String proId, String cityId, String areaId) {
        MineModel.getInstance().submitHeHuoRenMess(cardFront, cardReverse, proId, cityId, areaId, new BaseObserver<BaseResponse, OrderSnBean>(mView, OrderSnBean.class, false) {
            @Override
            protected void onSuccess(OrderSnBean entity) {
                // The mView null checks let a response that arrives after the view is gone be
                // dropped rather than dereferenced.
                if (mView != null) {
                    mView.submitSuccess(entity.getOrder_sn());
                }
            }
        });
    }

    @Override
    public void payMess(String orderSn, String payType) {
        MineModel.getInstance().payHeHuoRen(orderSn, payType, new BaseObserver<BaseResponse, PaymentEntity>(mView, PaymentEntity.class, false) {
            @Override
            protected void onSuccess(PaymentEntity entity) {
                if (mView != null) {
                    mView.payMessSuccess(entity);
                }
            }

            @Override
            protected void onFailed() {
                super.onFailed();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The default error handling runs first, then the throwable's text is also logged
                // under the tag "123123".
                Log.e("123123", e.toString());
            }
        });
    }
}
