/*
 * Presenter that reads step records from one sportInfo request with two argument sets, paged and
 * unpaged, and posts a step count. Both reads deliver to the same view.getData callback, so the
 * view cannot tell which call produced an entity. Only the paged read manages a pull-to-refresh
 * header.
 */
package com.lm.sqi.thinktank.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.network.lm.BaseObserver;
import com.lm.sqi.component_base.network.lm.BaseResponse;
import com.lm.sqi.thinktank.entity.SportStepEntity;
import com.lm.sqi.thinktank.entity.SportStepUpdateEntity;
import com.lm.sqi.thinktank.mvp.contract.SportStepContract;
import com.lm.sqi.thinktank.mvp.model.ThinkModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SportStepPresenter extends BasePresenter<SportStepContract.View> implements SportStepContract.Presenter {

    @Override
    public void getSportStepMore(boolean isRefresh, SmartRefreshLayout refreshLayout, int page, int pageSize) {
        // The header is finished before the view gets the data, and after a failure too.
        ThinkModel.getInstance().sportInfo(2, page, pageSize, new BaseObserver<BaseResponse<SportStepEntity>, SportStepEntity>(mView, false) {
            @Override
            protected void onSuccess(SportStepEntity entity) {
                // If isRefresh is false the layout is ignored, so load-more calls may pass any
                // layout.
                if (isRefresh) {
                    refreshLayout.finishRefresh(true);
                }
                mView.getData(entity);
            }

            @Override
            protected void onFailed() {
                // The base failure handling runs first, then the header is closed for refresh
                // loads.
                super.onFailed();
                if (isRefresh) {
                    refreshLayout.finishRefresh(true);
                }
            }
        });
    }

    @Override
    public void getSportData() {
        // This is the same sportInfo call with the first argument 1 and zero page and page size.
        // There is no onFailed override, so a failure only gets the base handling.
        ThinkModel.getInstance().sportInfo(1, 0, 0, new BaseObserver<BaseResponse<SportStepEntity>, SportStepEntity>(mView, false) {
            @Override
            protected void onSuccess(SportStepEntity entity) {
                mView.getData(entity);
            }
        });
    }

    @Override
    public void uploadSportData(int stepStr) {
        // The int parameter is passed through unchanged, and the reply goes to the view through
        // updateStepInfo.
        ThinkModel.getInstance().subSportInfo(stepStr, new BaseObserver<BaseResponse<SportStepUpdateEntity>, SportStepUpdateEntity>(mView, false) {
            @Override
            protected void onSuccess(SportStepUpdateEntity entity) {
                mView.updateStepInfo(entity);
            }
        });
    }
}
