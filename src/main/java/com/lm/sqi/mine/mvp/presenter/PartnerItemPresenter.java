/*
 * Requests partner data once through MineModel.partner and passes the whole PartnerItemBean to the
 * view.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.bean.PartnerItemBean;
import com.lm.sqi.mine.mvp.contract.PartnerItemContract;
import com.lm.sqi.mine.mvp.model.MineModel;

public class PartnerItemPresenter extends BasePresenter<PartnerItemContract.View> implements PartnerItemContract.Presenter {
    @Override
    public void getPartnerData() {
        MineModel.getInstance().partner(new BaseObserver<BaseResponse, PartnerItemBean>(mView,PartnerItemBean.class) {
            @Override
            protected void onSuccess(PartnerItemBean modeBean) {
                // The bean is not unwrapped here, unlike the list presenters that pass getData;
                // failures fall to the base observer.
                mView.getDataSuccess(modeBean);
            }
        });
    }
}
