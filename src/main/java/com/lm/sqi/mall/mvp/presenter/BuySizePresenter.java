/*
 * Links a purchase-size screen to the shared shopping cart model. getBuyMess fetches a BuySizeBean
 * and hands it to the view, and updateSize submits a quantity and pay type and passes the returned
 * PaymentEntity to the view. Both calls report back only from the observer's success callback,
 * which calls mView without a null check.
 */
package com.lm.sqi.mall.mvp.presenter;

import com.lm.sqi.bean.BuySizeBean;
import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mall.entity.PaymentEntity;
import com.lm.sqi.mall.mvp.contract.BuyYHKSizeContract;
import com.lm.sqi.mall.mvp.model.ShoppingCartModel;

public class BuySizePresenter extends BasePresenter<BuyYHKSizeContract.View> implements BuyYHKSizeContract.Presenter {
    @Override
    public void getBuyMess() {
        ShoppingCartModel.getInstance().getBuySizeMess(new BaseObserver<BaseResponse, BuySizeBean>(mView, BuySizeBean.class) {
            @Override
            protected void onSuccess(BuySizeBean entity) {
              mView.getData(entity);
            }
        });
    }

    @Override
    public void updateSize(String num, int payType) {
        // The model takes the pay type as a string, so it is sent as decimal text. For example, 2
        // becomes "2".
        ShoppingCartModel.getInstance().updateBuySize(num, payType + "", new BaseObserver<BaseResponse, PaymentEntity>(mView, PaymentEntity.class) {
            @Override
            protected void onSuccess(PaymentEntity entity) {
                mView.updateSizeSuccess(entity);
            }
        });
    }
}
