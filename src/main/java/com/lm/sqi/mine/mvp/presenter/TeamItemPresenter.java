/*
 * Loads the team data through MineModel and hands the TeamItemBean to the view.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.bean.TeamItemBean;
import com.lm.sqi.mine.mvp.contract.TeamItemContract;
import com.lm.sqi.mine.mvp.model.MineModel;

public class TeamItemPresenter extends BasePresenter<TeamItemContract.View> implements TeamItemContract.Presenter {
    @Override
    public void getPartnerData() {
        MineModel.getInstance().team(new BaseObserver<BaseResponse, TeamItemBean>(mView, TeamItemBean.class) {
            @Override
            protected void onSuccess(TeamItemBean entity) {
                // There is no null check on mView, so this assumes the view is still attached when
                // the response arrives.
                mView.getDataSuccess(entity);
            }
        });
    }
}
