/*
 * Loads the information for a claim screen and sends a claim request. Each success reaches the
 * view only if mView is non-null when the callback runs. The onFailed overrides only call super,
 * so failures are handled entirely by BaseObserver.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.bean.FuLiLingQuBean;
import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.mvp.contract.FuLiLingQuContract;
import com.lm.sqi.mine.mvp.model.MineModel;

public class FuLiLingQuPresenter extends BasePresenter<FuLiLingQuContract.View> implements FuLiLingQuContract.Presenter {

    @Override
    public void getFuLiMess() {
        MineModel.getInstance().fuLiLingQuMess(new BaseObserver<BaseResponse, FuLiLingQuBean>(mView, FuLiLingQuBean.class, false) {
            @Override
            protected void onSuccess(FuLiLingQuBean bean) {
                // This skips the view update when the view reference has been cleared before the
                // response arrives.
                if (mView != null) {
                    mView.getDataSuccess(bean);
                }
            }

            @Override
            protected void onFailed() {
                // Overriding only to call super leaves behaviour unchanged; failure handling stays
                // with BaseObserver.
                super.onFailed();
            }
        });
    }

    @Override
    public void toLing(String num) {
        // num is passed to lingFuLi unchanged, and the response body is ignored.
        MineModel.getInstance().lingFuLi(num, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                // As in getFuLiMess, the null check prevents calling into a cleared view.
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
