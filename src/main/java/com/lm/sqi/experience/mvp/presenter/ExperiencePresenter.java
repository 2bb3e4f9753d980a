/*
 * Loads one page of experience entries for the current city and the chosen category. setType
 * stores the category in pageType, which starts at 0. setData reads it and the app's city id at
 * call time, sends both with the page and size, and passes the result list to the view.
 */
package com.lm.sqi.experience.mvp.presenter;

import com.lm.sqi.base.App;
import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.experience.entity.ExperienceTitleEntity;
import com.lm.sqi.experience.mvp.contract.ExperienceContract;
import com.lm.sqi.experience.mvp.modle.ExperienceModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExperiencePresenter extends BasePresenter<ExperienceContract.View> implements ExperienceContract.Presenter {
    /**
     * Read only when a request is built, so a setType call affects the next setData and not a
     * request already sent.
     */
    private int pageType=0;
    @Override
    public void setData(boolean isRefresh, SmartRefreshLayout layout, int page, int pageSize) {
        String city_id = App.model.getCity_id();
        ExperienceModel.getInstance().getPageData(city_id, pageType, page, pageSize, new BaseObserver<BaseResponse, ExperienceTitleEntity>(mView, ExperienceTitleEntity.class,false) {
            @Override
            protected void onSuccess(ExperienceTitleEntity entity) {
                // The layout may be null. Its refresh is finished only for a refresh, on success
                // and on failure.
                if (layout != null) {
                    if (isRefresh) {
                        layout.finishRefresh(true);
                    }
                }
                // The list goes to the view for refreshes and load-more pages alike; telling them
                // apart is left to the view.
                mView.getData(entity.getList());
            }

            @Override
            protected void onFailed() {
                super.onFailed();
                if (layout != null) {
                    if (isRefresh) {
                        layout.finishRefresh(true);
                    }
                }
            }
        });
    }

    @Override
    public void setType(int type) {
        this.pageType =type;
    }
}
