/*
 * Presenter that fetches one page of ready host tasks and hands it to the view. For refresh loads
 * it closes the pull-to-refresh header on both success and failure, so the header never stays open
 * after a request ends.
 */
package com.lm.sqi.thinktank.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.network.lm.BaseObserver;
import com.lm.sqi.component_base.network.lm.BaseResponse;
import com.lm.sqi.thinktank.entity.HostTaskReadyEntity;
import com.lm.sqi.thinktank.mvp.contract.HostTaskReadyContract;
import com.lm.sqi.thinktank.mvp.model.ThinkModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HostTaskReadyPresenter extends BasePresenter<HostTaskReadyContract.View> implements HostTaskReadyContract.Presenter {
    @Override
    public void loadOrderData(boolean isRefresh, SmartRefreshLayout refreshLayout, int page, int pageSize) {
        // This call takes only paging values, with no filter ids. If isRefresh is false,
        // refreshLayout is never touched.
        ThinkModel.getInstance().ready(page, pageSize, new BaseObserver<BaseResponse<HostTaskReadyEntity>, HostTaskReadyEntity>(mView, false) {
            @Override
            protected void onSuccess(HostTaskReadyEntity hostTaskReadyEntity) {
                mView.getDataSuccess(hostTaskReadyEntity);
                if (isRefresh) {
                    refreshLayout.finishRefresh(true);
                }
            }

            @Override
            protected void onFailed() {
                super.onFailed();
                if (isRefresh) {
                    refreshLayout.finishRefresh(true);
                }
            }
        });
    }
}
