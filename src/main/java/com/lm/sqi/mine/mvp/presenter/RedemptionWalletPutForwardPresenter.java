/*
 * Fetches withdrawal details for the redemption wallet and submits a withdrawal, both through
 * MineModel. Each success result is reported to the view.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.bean.RedemptionWalletPutForwardBean;
import com.lm.sqi.mine.mvp.contract.RedemptionWalletPutForwardContract;
import com.lm.sqi.mine.mvp.model.MineModel;

public class RedemptionWalletPutForwardPresenter extends BasePresenter<RedemptionWalletPutForwardContract.View> implements RedemptionWalletPutForwardContract.Presenter {

    @Override
    public void getInfo() {
        // The details come back as a RedemptionWalletPutForwardBean and go to the view unchanged.
        // This observer passes false as its third argument, unlike the submit call.
        MineModel.getInstance().rrwPutForwardInfo(new BaseObserver<BaseResponse, RedemptionWalletPutForwardBean>(mView, RedemptionWalletPutForwardBean.class, false) {
            @Override
            protected void onSuccess(RedemptionWalletPutForwardBean entity) {
                mView.getInfoSuccess(entity);
            }
        });
    }

    /**
     * money, bankId and type go to the model as given. Success carries no data, so the Object body
     * is ignored.
     */
    @Override
    public void putForward(String money, String bankId, String type) {
        // The submit response is read as a plain Object because only the fact of success is used.
        MineModel.getInstance().rrwPutForwardSubmit(money, bankId, type,new BaseObserver<BaseResponse,Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object entity) {
                mView.putForwardSuccess();
            }
        });
    }


}
