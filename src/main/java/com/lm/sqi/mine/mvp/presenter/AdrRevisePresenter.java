/*
 * Edits or removes one saved address by its id through MineModel. Each request has its own
 * observer and its own view callback, and neither passes response data on. The two calls share no
 * state, so the view may issue them in any order.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.mvp.contract.AdrReviseContract;
import com.lm.sqi.mine.mvp.model.MineModel;

public class AdrRevisePresenter extends BasePresenter<AdrReviseContract.View> implements AdrReviseContract.Presenter {


    @Override
    public void reviseAdr(String id, String name, String mobile, String address, String proId, String cityId, String areaId, int isDef) {
        // As when adding, the address goes after the region ids to match reviseAdr's parameter
        // order.
        MineModel.getInstance().reviseAdr(id, name, mobile, proId, cityId, areaId, address, isDef, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object data) {
                mView.reviseSuccess();
            }
        });
    }

    @Override
    public void deleteAdr(String id) {
        // Only the id is sent.
        MineModel.getInstance().delAdr(id, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object data) {
                mView.deleteSuccess();
            }
        });
    }
}
