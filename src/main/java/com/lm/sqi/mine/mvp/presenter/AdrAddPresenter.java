/*
 * Sends a new address through the shared MineModel singleton and tells the attached view once the
 * request succeeds; no response data reaches the view.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.mvp.contract.AdrAddContract;
import com.lm.sqi.mine.mvp.model.MineModel;

public class AdrAddPresenter extends BasePresenter<AdrAddContract.View> implements AdrAddContract.Presenter {


    @Override
    public void addAdr(String name, String mobile, String address, String proId, String cityId, String areaId, int isDef) {
        // The address moves after the three region ids to match the model's parameter order, and
        // isDef passes through unchanged; failures are left to BaseObserver.
        MineModel.getInstance().addAdr(name, mobile, proId, cityId, areaId, address, isDef, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object data) {
                mView.addSuccess();
            }
        });
    }
}
