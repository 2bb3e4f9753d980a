/*
 * Runs a store search for the view. getData forwards the keyword, page and size to
 * ExperienceModel.storeSearch, hands the result's data list to the view, and ends the
 * pull-to-refresh when the call was a refresh.
 */
package com.lm.sqi.experience.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.network.lm.BaseObserver;
import com.lm.sqi.component_base.network.lm.BaseResponse;
import com.lm.sqi.experience.entity.ExperienceSearchEntity;
import com.lm.sqi.experience.mvp.contract.ExStoreSearchContract;
import com.lm.sqi.experience.mvp.modle.ExperienceModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExStoreSearchPresenter extends BasePresenter<ExStoreSearchContract.View> implements ExStoreSearchContract.Presenter {
    @Override
    public void getData(boolean isRefresh, SmartRefreshLayout layout, int page, int size, String keyword) {
        ExperienceModel.getInstance().storeSearch(keyword, page, size, new BaseObserver<BaseResponse<ExperienceSearchEntity>, ExperienceSearchEntity>(mView) {
            @Override
            protected void onSuccess(ExperienceSearchEntity entity) {
                // Because the search can deliver a cached copy first, this can run twice for one
                // call, giving the view the list twice.
                if (isRefresh) {
                    layout.finishRefresh(true);
                }
                mView.getDataList(entity.getData());
            }

            @Override
            protected void onFailed() {
                super.onFailed();
                // A failed refresh is still finished with true, so the indicator stops; layout is
                // not null-checked, so it must be set whenever isRefresh is true.
                if (isRefresh) {
                    layout.finishRefresh(true);
                }
            }
        });
    }
}
