/*
 * Links a screen to the shared mine model: getFuLiMess loads a LvYDHMineBean, and toLing submits a
 * number. Each reports to the view on success. Both observers take an extra false argument and
 * check mView for null before calling it.
 */
package com.lm.sqi.mall.mvp.presenter;

import com.lm.sqi.bean.LvYDHMineBean;
import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mall.mvp.contract.LvDHMineContract;
import com.lm.sqi.mine.mvp.model.MineModel;

public class LvYouDHMinePresenter extends BasePresenter<LvDHMineContract.View> implements LvDHMineContract.Presenter {
    @Override
    public void getFuLiMess() {
        MineModel.getInstance().lvYouDHMineMess(new BaseObserver<BaseResponse, LvYDHMineBean>(mView, LvYDHMineBean.class, false) {
            @Override
            protected void onSuccess(LvYDHMineBean data) {
                if (mView != null) {
                    mView.getDataSuccess(data);
                }
            }

            @Override
            protected void onFailed() {
                super.onFailed();
            }
        });

    }

    @Override
    public void toLing(String num) {
        // The response body is read as a plain Object and ignored, so only the fact of success
        // reaches the view through getLingSuccess.
        MineModel.getInstance().lingLvYouMine(num, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
                    mView.getLingSuccess();
                }
            }

            @Override
            protected void onFailed() {
                super.onFailed();
            }
        });
    }
}
