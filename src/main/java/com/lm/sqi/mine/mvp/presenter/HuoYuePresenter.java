/*
 * Requests data for the value val through huoYue and hands the parsed HuoYueBean to the view if
 * mView is still set. onFailed is not overridden, so failures are left to BaseObserver.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.bean.HuoYueBean;
import com.lm.sqi.mine.mvp.contract.HuoYueContract;
import com.lm.sqi.mine.mvp.model.MineModel;

public class HuoYuePresenter extends BasePresenter<HuoYueContract.View> implements HuoYueContract.Presenter{

    @Override
    public void getData(String val) {
        MineModel.getInstance().huoYue(val, new BaseObserver<BaseResponse, HuoYueBean>(mView, HuoYueBean.class, false) {
            @Override
            protected void onSuccess(HuoYueBean bean) {
                if (mView != null) {
                    mView.getDataSuccess(bean);
                }
            }
        });
    }
}
