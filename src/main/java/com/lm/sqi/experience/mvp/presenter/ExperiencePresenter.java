package com.lm.sqi.experience.mvp.presenter;

import com.lm.sqi.base.App;
import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.experience.entity.ExperienceTitleEntity;
import com.lm.sqi.experience.mvp.contract.ExperienceContract;
import com.lm.sqi.experience.mvp.modle.ExperienceModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Loads one page of experiences for the stored city and the category set through setType.
 */
public class ExperiencePresenter extends BasePresenter<ExperienceContract.View> implements ExperienceContract.Presenter {
    /**
     * Category sent with every request. It stays 0 until setType is called.
     */
    private int pageType=0;
    @Override
    public void setData(boolean isRefresh, SmartRefreshLayout layout, int type, int page) {
        String city_id = App.model.getCity_id();
        // The arguments map as follows: pageType goes to category_id, type to page, and page to
        // page_size. For example, after setType(3), setData(.., 2, 10) sends category 3, page 2,
        // page size 10.
        ExperienceModel.getInstance().getPageData(city_id, pageType, type, page, new BaseObserver<BaseResponse, ExperienceTitleEntity>(mView, ExperienceTitleEntity.class,false) {
            @Override
            protected void onSuccess(ExperienceTitleEntity entity) {
                // The layout may be null. Its refresh is finished only on success and only for a
                // refresh.
                if (layout != null) {
                    if (isRefresh) {
                        layout.finishRefresh(true);
                    }
                }
                mView.getData(entity.getList());
            }
        });
    }

    @Override
    public void setType(int type) {
        this.pageType =type;
    }
}
