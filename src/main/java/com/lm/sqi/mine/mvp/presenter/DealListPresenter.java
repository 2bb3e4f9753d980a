/*
 * Loads a page of transactions filtered by type, is_positive and is_frozen through MineModel and
 * hands the list to the view. On a refresh call it also closes the pull-to-refresh on both success
 * and failure.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.component_base.util.utilcode.util.StringUtils;
import com.lm.sqi.mine.bean.DealListBean;
import com.lm.sqi.mine.mvp.contract.DealListContract;
import com.lm.sqi.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DealListPresenter extends BasePresenter<DealListContract.View> implements DealListContract.Presenter {


    @Override
    public void getDealList(boolean isRefresh, Object layout, String type, String is_positive, String is_frozen, int page, int pageSize) {
        String finalType;
        // An empty or null type falls back to "Member"; for example, type "" sends "Member", while
        // "Shop" is sent unchanged.
        finalType = StringUtils.isEmpty(type) ? "Member" : type;
        MineModel.getInstance().dealList(finalType, is_positive, is_frozen, page, pageSize, new BaseObserver<BaseResponse, DealListBean>(mView, DealListBean.class, false) {
            @Override
            protected void onSuccess(DealListBean bean) {
                mView.getDealListSuccess(bean.getData());
                // layout is cast to SmartRefreshLayout only when isRefresh is true, so calls that
                // load later pages may pass null.
                if (isRefresh) {
                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }
            }

            @Override
            protected void onFailed() {
                super.onFailed();
                // Failure ends the refresh with the same true flag as success, so the spinner
                // stops either way.
                if (isRefresh) {
                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }
            }
        });
    }
}
