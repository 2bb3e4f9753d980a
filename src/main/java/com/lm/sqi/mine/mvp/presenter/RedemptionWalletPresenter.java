/*
 * Loads the redemption wallet summary and its paged list through MineModel and passes each result
 * straight to the view. Both requests decode into RedemptionWalletBean. The list request also ends
 * a pull-to-refresh on the SmartRefreshLayout when the call came from a refresh.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.bean.RedemptionWalletBean;
import com.lm.sqi.mine.mvp.contract.RedemptionWalletContract;
import com.lm.sqi.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedemptionWalletPresenter extends BasePresenter<RedemptionWalletContract.View> implements RedemptionWalletContract.Presenter {


    @Override
    public void getData() {
        MineModel.getInstance().redemptionWallet(new BaseObserver<BaseResponse, RedemptionWalletBean>(mView, RedemptionWalletBean.class) {
            @Override
            protected void onSuccess(RedemptionWalletBean entity) {
                mView.getDataSuccess(entity);
            }
        });

    }

    /**
     * object is cast to SmartRefreshLayout only when isRefresh is true, so it must be one in that
     * case. page and pageSize are passed to the model unchanged.
     */
    @Override
    public void getListMore(boolean isRefresh, Object object, int page, int pageSize) {
        MineModel.getInstance().redemptionWalletList(page, pageSize, new BaseObserver<BaseResponse, RedemptionWalletBean>(mView, RedemptionWalletBean.class) {
            @Override
            protected void onSuccess(RedemptionWalletBean entity) {
                // The view gets the new page before the refresh is finished, so the list is
                // already updated when the indicator stops.
                mView.getListMore(entity);
                if (isRefresh) {
                    ((SmartRefreshLayout) object).finishRefresh(true);
                }
            }

            @Override
            protected void onFailed() {
                super.onFailed();
                // Failure also calls finishRefresh(true), so a refresh started here is ended on
                // both outcomes.
                if (isRefresh) {
                    ((SmartRefreshLayout) object).finishRefresh(true);
                }
            }
        });
    }
}
