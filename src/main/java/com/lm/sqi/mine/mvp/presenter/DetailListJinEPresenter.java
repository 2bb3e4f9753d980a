/*
 * Loads a detail list through MineModel in two forms: a first load that hands the whole
 * DetailListJinEBean to the view, and a paged load-more that hands over only its data. Both end
 * the SmartRefreshLayout refresh, but by different rules: the first load casts layout on every
 * call, while load-more does so only when isRefresh is true.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.bean.DetailListJinEBean;
import com.lm.sqi.mine.mvp.contract.DetailListJinEContract;
import com.lm.sqi.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DetailListJinEPresenter extends BasePresenter<DetailListJinEContract.View> implements DetailListJinEContract.Presenter {


    @Override
    public void getDetailListJinE(boolean isRefresh, Object layout, int page) {
        MineModel.getInstance().detailListJinE(new BaseObserver<BaseResponse, DetailListJinEBean>(mView, DetailListJinEBean.class, false) {
            @Override
            protected void onSuccess(DetailListJinEBean bean) {
                // With a null view, neither the data nor the end of the refresh is delivered, so
                // the refresh keeps running.
                if (mView != null) {
                    mView.getDetailListSuccessJinE(bean);
                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }
            }

            @Override
            protected void onFailed() {
                // On failure the refresh is closed without checking mView, unlike on success.
                super.onFailed();
                ((SmartRefreshLayout) layout).finishRefresh(true);
            }
        });
    }

    @Override
    public void getDetailListJinEMore(boolean isRefresh, Object layout, int page, int size) {
        MineModel.getInstance().detailListJinEMore(page, size, new BaseObserver<BaseResponse, DetailListJinEBean>(mView, DetailListJinEBean.class, false) {
            @Override
            protected void onSuccess(DetailListJinEBean bean) {
                // The null-view check covers both the data delivery and the end of the refresh.
                if (mView != null) {
                    mView.getDetailListSuccessJinEMore(bean.getData());
                    if (isRefresh) {
                        ((SmartRefreshLayout) layout).finishRefresh(true);
                    }
                }
            }

            @Override
            protected void onFailed() {
                super.onFailed();
                // On failure the view is not checked, but the refresh is still closed only for
                // refresh calls.
                if (isRefresh) {
                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }
            }
        });
    }
}
