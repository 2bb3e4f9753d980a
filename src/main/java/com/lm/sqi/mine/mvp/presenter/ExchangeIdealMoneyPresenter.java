/*
 * Fetches data for an exchange screen and submits an exchange, forwarding each success to the
 * view. getData hands over the parsed ExchangeIdealMoneyBean whole. exchangeMoney parses into
 * Object, so it only signals completion through mView.exchangeMoney().
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.bean.ExchangeIdealMoneyBean;
import com.lm.sqi.mine.mvp.contract.ExchangeIdealMoneyContract;
import com.lm.sqi.mine.mvp.model.MineModel;

public class ExchangeIdealMoneyPresenter extends BasePresenter<ExchangeIdealMoneyContract.View> implements ExchangeIdealMoneyContract.Presenter{

    @Override
    public void getData() {
        MineModel.getInstance().exchangeIdealMoney(new BaseObserver<BaseResponse, ExchangeIdealMoneyBean>(mView, ExchangeIdealMoneyBean.class) {
            @Override
            protected void onSuccess(ExchangeIdealMoneyBean bean) {
                mView.getDataSuccess(bean);
            }
        });
    }

    @Override
    public void exchangeMoney(String ideal) {
        // ideal is sent as the raw string from the view. No parsing or range check happens here
        // before the request.
        MineModel.getInstance().exchangeIdealMoneySubmit(ideal, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object data) {
                mView.exchangeMoney();
            }
        });
    }
}
