/*
 * Backs a detail list with two load paths. getDetailList fetches the first data set through
 * gouwuQuanList and passes the whole bean to the view. getDetailListMore requests a numbered page
 * of a given size and passes only bean.getData(). The two decide differently when to close the
 * SmartRefreshLayout: the first checks whether layout is null, the second checks isRefresh.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.bean.DetailListBean;
import com.lm.sqi.mine.mvp.contract.DetailList6Contract;
import com.lm.sqi.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DetailList6Presenter extends BasePresenter<DetailList6Contract.View> implements DetailList6Contract.Presenter {

    @Override
    public void getDetailList(boolean isRefresh, Object layout, int page) {
        MineModel.getInstance().gouwuQuanList(new BaseObserver<BaseResponse, DetailListBean>(mView, DetailListBean.class, false) {
            @Override
            protected void onSuccess(DetailListBean bean) {
                mView.getDetailListSuccess(bean);
                // Here a null check on layout takes the place of the isRefresh flag, so a null
                // layout skips the cast.
                if (layout != null) {
                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }
            }

            @Override
            protected void onFailed() {
                // super runs BaseObserver's failure handling before the refresh is closed.
                super.onFailed();
                if (layout != null) {
                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }
            }
        });
    }

    @Override
    public void getDetailListMore(boolean isRefresh, Object layout, int page, int size) {
        // page and size are forwarded unchanged to gouWuQuanListMore.
        MineModel.getInstance().gouWuQuanListMore(page, size, new BaseObserver<BaseResponse, DetailListBean>(mView, DetailListBean.class, false) {
            @Override
            protected void onSuccess(DetailListBean bean) {
                mView.getDetailListSuccessMore(bean.getData());
                // layout is cast only when isRefresh is true, so load-more calls may pass a null
                // layout.
                if (isRefresh) {
                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }
            }

            @Override
            protected void onFailed() {
                // Failure closes the refresh under the same isRefresh rule as success.
                super.onFailed();
                if (isRefresh) {
                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }
            }
        });
    }
}
