/*
 * Fetches merchant data through MineModel.merchant and passes the whole MerchantBean to
 * getDataSuccess. mView is used without a null check, and failures fall to BaseObserver's default
 * handling.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.bean.MerchantBean;
import com.lm.sqi.mine.mvp.contract.MerchantContract;
import com.lm.sqi.mine.mvp.model.MineModel;

public class MerchantPresenter extends BasePresenter<MerchantContract.View> implements MerchantContract.Presenter {
    @Override
    public void getData() {
        MineModel.getInstance().merchant(new BaseObserver<BaseResponse, MerchantBean>(mView, MerchantBean.class) {
            @Override
            protected void onSuccess(MerchantBean bean) {
                mView.getDataSuccess(bean);
            }
        });
    }
}
