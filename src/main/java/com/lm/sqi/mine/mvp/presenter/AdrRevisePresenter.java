package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.mvp.contract.AdrReviseContract;
import com.lm.sqi.mine.mvp.model.MineModel;

public class AdrRevisePresenter extends BasePresenter<AdrReviseContract.View> implements AdrReviseContract.Presenter {


    @Override
    public void reviseAdr(String id, String name, String adr, String phone, String city, String area, String province, int isDefault) {
        // Arguments follow the model's order (address right after name, phone after province),
        // which differs from this method's parameter order.
        MineModel.getInstance().reviseAdr(id, name, adr, city, area, province, phone, isDefault, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object data) {
                mView.reviseSuccess();
            }
        });
    }

    /**
     * Deletion needs only the id; success has no payload to read.
     */
    @Override
    public void deleteAdr(String id) {
        MineModel.getInstance().delAdr(id, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object data) {
                mView.deleteSuccess();
            }
        });
    }
}
