/*
 * Requests the mine screen's combined data from the MineModel singleton and passes the parsed
 * MineTotalBean to the view; the presenter keeps no state besides the view it inherits from
 * BasePresenter.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.bean.MineTotalBean;
import com.lm.sqi.mine.mvp.contract.MineContract;
import com.lm.sqi.mine.mvp.model.MineModel;

public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {
    @Override
    public void getMineData() {
        MineModel.getInstance().mineFragment(
                new BaseObserver<BaseResponse, MineTotalBean>(mView, MineTotalBean.class,true) {
                    @Override
                    protected void onSuccess(MineTotalBean modeBean) {
                        // Only the success path reaches the view here; with no onFailed override,
                        // a failure gets only the base observer's handling.
                        mView.getDataSuccess(modeBean);
                    }
                }
        );
    }
}
