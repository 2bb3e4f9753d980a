/*
 * Loads one page of a list through FuLiListMoreDetails and passes bean.getData() to the view. It
 * then ends the pull-to-refresh only when isRefresh is true. layout arrives as Object and is cast
 * to SmartRefreshLayout, so it must be that type when isRefresh is true and may be null otherwise.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.bean.FuLilListMoreBean;
import com.lm.sqi.mine.mvp.contract.FuLiListMoreContract;
import com.lm.sqi.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FuLiListMorePresenter extends BasePresenter<FuLiListMoreContract.View> implements  FuLiListMoreContract.Presenter{

    @Override
    public void   getDetailList(boolean isRefresh, Object layout,int page,int pageSize) {
        MineModel.getInstance().FuLiListMoreDetails(page,pageSize, new BaseObserver<BaseResponse, FuLilListMoreBean>(mView, FuLilListMoreBean.class,false) {
            @Override
            protected void onSuccess(FuLilListMoreBean bean) {
                // If mView is null, the view update is skipped but the refresh below is still
                // finished, so the header stops.
                if (mView != null) {
                    mView.getDetailListSuccess(bean.getData());
                }
                if (isRefresh){

                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }
            }

            @Override
            protected void onFailed() {
                super.onFailed();
                // The failure branch uses the same isRefresh guard, so a refreshing layout is
                // closed on either outcome.
                if (isRefresh){

                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }
            }
        });

    }
}
