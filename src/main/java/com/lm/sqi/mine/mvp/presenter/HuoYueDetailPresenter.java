/*
 * Loads one page of entries filtered by type, passing type, page and pageSize to huoYueDetail and
 * the whole HuoYueDetailBean to the view. It takes a typed SmartRefreshLayout, so no cast is
 * needed, and calls finishRefresh() with no argument.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.bean.HuoYueDetailBean;
import com.lm.sqi.mine.mvp.contract.HuoYueDetailContract;
import com.lm.sqi.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HuoYueDetailPresenter extends BasePresenter<HuoYueDetailContract.View> implements HuoYueDetailContract.Presenter {
    @Override
    public void getDetailList(String type, boolean isRefresh, SmartRefreshLayout layout, int page, int pageSize) {
        MineModel.getInstance().huoYueDetail(type, page, pageSize, new BaseObserver<BaseResponse, HuoYueDetailBean>(mView, HuoYueDetailBean.class, false) {
            @Override
            protected void onSuccess(HuoYueDetailBean bean) {
                // Here the refresh ends before the view is updated. layout must be non-null
                // whenever isRefresh is true.
                if (isRefresh){

                    layout.finishRefresh();
                }

                // The view is updated only if mView is still set, but the refresh above has
                // already been finished either way.
                if (mView != null) {
                    mView.getDetailListSuccess(bean);

                }
            }

            @Override
            protected void onFailed() {
                super.onFailed();
                if (isRefresh){

                    layout.finishRefresh();
                }
            }
        });
    }
}
