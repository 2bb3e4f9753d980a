/*
 * Submits a password change with the old, new and confirmation values through MineModel and
 * notifies the view on success. The new and confirmation values are not compared here; all three
 * are forwarded as given.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.mvp.contract.ChangePswContract;
import com.lm.sqi.mine.mvp.model.MineModel;

public class ChangePswPresenter extends BasePresenter<ChangePswContract.View> implements ChangePswContract.Presenter {


    @Override
    public void changePsw(String pswOld, String pswNew, String pswCh) {
        MineModel.getInstance().changePsw(pswOld, pswNew, pswCh, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object data) {
                mView.changePswSuccess();
            }
        });
    }
}
