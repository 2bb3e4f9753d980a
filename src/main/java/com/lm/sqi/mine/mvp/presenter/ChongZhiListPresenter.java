/*
 * Loads one page of top-up records through MineModel for the given page and size and passes the
 * list to the view. When the call is a refresh, it also ends the pull-to-refresh on both success
 * and failure.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.bean.ChongZhiListBean;
import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.mvp.contract.ChongZhiListContract;
import com.lm.sqi.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChongZhiListPresenter extends BasePresenter<ChongZhiListContract.View> implements ChongZhiListContract.Presenter {


    @Override
    public void getDetailListMore(boolean isRefresh, Object layout, int page, int size) {
        MineModel.getInstance().chongZhiList(page, size, new BaseObserver<BaseResponse, ChongZhiListBean>(mView, ChongZhiListBean.class, false) {
            @Override
            protected void onSuccess(ChongZhiListBean bean) {
                mView.getDetailListSuccessMore(bean.getData());
                if (isRefresh) {
                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }
            }

            @Override
            protected void onFailed() {
                super.onFailed();
                // Failure closes the refresh with finishRefresh(true), the same as success, so the
                // spinner stops either way.
                if (isRefresh) {
                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }
            }
        });
    }
}
