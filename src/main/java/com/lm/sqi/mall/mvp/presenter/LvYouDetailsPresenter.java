/*
 * Loads one LvYouDetailsBean by id through a new MallModel and hands it to the view on success,
 * skipping delivery when mView is null.
 */
package com.lm.sqi.mall.mvp.presenter;

import com.lm.sqi.bean.LvYouDetailsBean;
import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mall.mvp.contract.LvYouDetailsContract;
import com.lm.sqi.mall.mvp.model.MallModel;

public class LvYouDetailsPresenter extends BasePresenter<LvYouDetailsContract.View> implements LvYouDetailsContract.Presenter {
    @Override
    public void getDataDetails(String id) {
        new MallModel().lvYouDetails(id, new BaseObserver<BaseResponse, LvYouDetailsBean>(mView, LvYouDetailsBean.class) {
            @Override
            protected void onSuccess(LvYouDetailsBean data) {
                // If mView is null when the response arrives, the result is dropped instead of
                // being dereferenced.
                if (mView != null) {
                    mView.getDataSuccess(data);
                }
            }
        });
    }
}
