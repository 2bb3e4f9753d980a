/*
 * Drives a phone top-up screen. getDataHome loads the page content through a fresh MallModel, and
 * chongZhiTiJiao submits a top-up order through ShoppingCartModel and gives the payment details to
 * the view. The home request overrides all three callbacks to log success, failure and errors,
 * calling through to BaseObserver first on failure and error. The submit request handles success
 * only.
 */
package com.lm.sqi.mine.mvp.presenter;

import android.util.Log;

import com.lm.sqi.bean.ChongZhiHomeBean;
import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mall.entity.PaymentEntity;
import com.lm.sqi.mall.mvp.model.MallModel;
import com.lm.sqi.mall.mvp.model.ShoppingCartModel;
import com.lm.sqi.mine.mvp.contract.ChongZhiPhoneHomeContract;

public class ChongZhiHomePresenter extends BasePresenter<ChongZhiPhoneHomeContract.View> implements ChongZhiPhoneHomeContract.Presenter {


    @Override
    public void getDataHome() {
        // A new MallModel is built on every call, while the order goes through the
        // ShoppingCartModel singleton.
        new MallModel().chongZhiHomeMess(new BaseObserver<BaseResponse, ChongZhiHomeBean>(mView, ChongZhiHomeBean.class) {
            @Override
            protected void onSuccess(ChongZhiHomeBean bean) {
                Log.e("123123", "成功");
                // Delivery is skipped when the view is gone.
                if (mView != null) {
                    mView.getDataMess(bean);
                }
            }

            @Override
            protected void onFailed() {
                // super runs first, so BaseObserver's failure handling still applies before the
                // log line.
                super.onFailed();
                Log.e("123123", "失败");
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Concatenating with an empty string turns the throwable's toString into the log
                // message.
                Log.e("123123", "" + throwable.toString());
            }
        });
    }

    @Override
    public void chongZhiTiJiao(String id, String mobile, String payType) {
        ShoppingCartModel.getInstance().getPhoneChongZhiMess(id, mobile, payType, new BaseObserver<BaseResponse, PaymentEntity>(mView, PaymentEntity.class) {
            @Override
            protected void onSuccess(PaymentEntity bean) {
                // A null payment entity leaves the view untouched.
                if (bean != null) {
                    mView.paymentData(bean);
                }
            }
        });
    }
}
