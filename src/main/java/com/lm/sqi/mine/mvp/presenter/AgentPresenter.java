package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.mvp.contract.AgentContract;
import com.lm.sqi.mine.mvp.model.MineModel;

public class AgentPresenter extends BasePresenter<AgentContract.View> implements AgentContract.Presenter {


    @Override
    public void submit(String id) {
        // Only the entry id is sent; the view is told of success without any data from the
        // response.
        MineModel.getInstance().applyAgent(id, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object data) {
                mView.submitSuccess();
            }
        });
    }
}
