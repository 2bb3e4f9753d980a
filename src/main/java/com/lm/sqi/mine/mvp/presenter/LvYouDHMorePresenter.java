/*
 * Loads one page of a list through LvYouDHMineMoreDetails and passes bean.getData() to the view.
 * It finishes the pull-to-refresh only when isRefresh is true. layout is cast from Object, so it
 * must be a SmartRefreshLayout when isRefresh is true and may be null otherwise.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.bean.LvYDHMineMoreBean;
import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.mvp.contract.LvYouDHMoreContract;
import com.lm.sqi.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LvYouDHMorePresenter extends BasePresenter<LvYouDHMoreContract.View> implements LvYouDHMoreContract.Presenter{

    @Override
    public void getDetailList(boolean isRefresh, Object layout,int page,int pageSize) {
        MineModel.getInstance().LvYouDHMineMoreDetails(page,pageSize, new BaseObserver<BaseResponse, LvYDHMineMoreBean>(mView, LvYDHMineMoreBean.class,false) {
            @Override
            protected void onSuccess(LvYDHMineMoreBean bean) {
                // The view update is skipped when mView is null, while the refresh step still
                // runs.
                if (mView !=null){

                    mView.getDetailListSuccess(bean.getData());
                }
               if (isRefresh){

                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }
            }

            @Override
            protected void onFailed() {
                super.onFailed();
                // The failure branch repeats the isRefresh guard, so the header is closed on
                // failure as well.
                if (isRefresh){

                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }
            }
        });

    }
}
