/*
 * Reads offline-withdrawal details and submits a transfer of money to a mobile number, both
 * through MineModel, notifying the view on success.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.bean.XianXiaXFMessBean;
import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.mvp.contract.XianXiaXFContract;
import com.lm.sqi.mine.mvp.model.MineModel;

public class XianXiaXFPresenter extends BasePresenter<XianXiaXFContract.View> implements XianXiaXFContract.Presenter {
    @Override
    public void getInfo() {
        MineModel.getInstance().forwardInfoMess(new BaseObserver<BaseResponse, XianXiaXFMessBean>(mView, XianXiaXFMessBean.class) {
            @Override
            protected void onSuccess(XianXiaXFMessBean entity) {
                // getInfo guards against a detached view, but forward calls mView without that
                // check.
                if (mView != null) {
                    mView.getInfoSuccess(entity);
                }
            }
        });
    }

    @Override
    public void forward(String mobile, String money) {
        // mobile and money are sent as strings, with no checks here. Success carries no data,
        // so the view is only told that it finished.
        MineModel.getInstance().forward(mobile, money, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object entity) {
                // Uses the same putForwardSuccess callback name as the wallet withdrawal view, but
                // it belongs to XianXiaXFContract.View.
                mView.putForwardSuccess();
            }
        });
    }
}
