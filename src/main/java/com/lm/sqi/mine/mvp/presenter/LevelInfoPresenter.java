/*
 * Requests level information through levelInfo and forwards it to the view's getLevelInfoSuccess.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.bean.LevelInfoBean;
import com.lm.sqi.mine.mvp.contract.LevelInfoContract;
import com.lm.sqi.mine.mvp.model.MineModel;

public class LevelInfoPresenter extends BasePresenter<LevelInfoContract.View> implements LevelInfoContract.Presenter{

    @Override
    public void getLevelInfo() {
        MineModel.getInstance().levelInfo(new BaseObserver<BaseResponse, LevelInfoBean>(mView, LevelInfoBean.class) {
            @Override
            protected void onSuccess(LevelInfoBean bean) {
                // Only bean.getData() is passed on, not the whole bean. mView is used without a
                // null check, so this assumes the view is still attached when the response
                // arrives.
                mView.getLevelInfoSuccess(bean.getData());
            }
        });
    }

}
