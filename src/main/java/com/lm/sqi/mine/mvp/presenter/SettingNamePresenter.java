/*
 * Sends a new nickname through MineModel and reports it to the view when the request succeeds.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.mvp.contract.SettingNameContract;
import com.lm.sqi.mine.mvp.model.MineModel;

public class SettingNamePresenter extends BasePresenter<SettingNameContract.View> implements SettingNameContract.Presenter {
    @Override
    public void setName(String name) {
        MineModel.getInstance().nickName(name, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object entity) {
                // The view receives the name that was sent, not a value from the response, since
                // the body is read as a plain Object.
                mView.setNameSuccess(name);
            }
        });

    }


}
