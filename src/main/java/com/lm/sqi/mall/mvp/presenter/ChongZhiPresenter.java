/*
 * Links a top-up screen to the shared shopping cart model. getData fetches a ChongZhiMessBean for
 * the view, and sendPayMess sends a price and pay code and gives the resulting PaymentEntity to
 * the view. It uses the network.lm observer, whose generic response type replaces the Class
 * argument the okgo observer takes.
 */
package com.lm.sqi.mall.mvp.presenter;

import com.lm.sqi.bean.ChongZhiMessBean;
import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.network.lm.BaseObserver;
import com.lm.sqi.component_base.network.lm.BaseResponse;
import com.lm.sqi.mall.entity.PaymentEntity;
import com.lm.sqi.mall.mvp.contract.ChongZhiContract;
import com.lm.sqi.mall.mvp.model.ShoppingCartModel;

public class ChongZhiPresenter extends BasePresenter<ChongZhiContract.View> implements ChongZhiContract.Presenter {
    @Override
    public void getData() {
        ShoppingCartModel.getInstance().getCZMess(new BaseObserver<BaseResponse<ChongZhiMessBean>, ChongZhiMessBean>(mView) {
            @Override
            protected void onSuccess(ChongZhiMessBean data) {
                mView.getData(data);
            }
        });
    }

    @Override
    public void sendPayMess(String price, String payCode) {
        ShoppingCartModel.getInstance().sendCZMess(price, payCode, new BaseObserver<BaseResponse<PaymentEntity>, PaymentEntity>(mView) {
            @Override
            protected void onSuccess(PaymentEntity data) {
                mView.paymentData(data);
            }
        });
    }
}
